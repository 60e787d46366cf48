/*
 * Symbol-click callback that appends the tapped symbol to the end of an EditText, ignoring the
 * cursor position.
 */
package app.text;

import android.widget.EditText;

import app.callback.SymbolCallback;

public final class AppendSymbolCallback implements SymbolCallback {
   public final EditText editText;
   public final int mode;

   public AppendSymbolCallback(EditText editText, int mode) {
      this.mode = mode;
      // Every branch, including default, stores the same EditText, so the mode is only recorded
      // here.
      switch(mode) {
      case 0:
      default:
         this.editText = editText;
         break;
      case 1:
         this.editText = editText;
         break;
      case 2:
         this.editText = editText;
         break;
      case 3:
         this.editText = editText;
         break;
      case 4:
         this.editText = editText;
         break;
      case 5:
         this.editText = editText;
         break;
      case 6:
         this.editText = editText;
      }

   }

   @Override
   public final void onItemClick(int position, String symbol) {
      // Every listed mode and the default branch append, so mode 6 or any unknown value behaves
      // exactly like 0; the position argument is never read.
      switch(this.mode) {
      case 0:
      default:
         this.editText.append(symbol);
         break;
      case 1:
         this.editText.append(symbol);
         break;
      case 2:
         this.editText.append(symbol);
         break;
      case 3:
         this.editText.append(symbol);
         break;
      case 4:
         this.editText.append(symbol);
         break;
      case 5:
         this.editText.append(symbol);
      }

   }
}
