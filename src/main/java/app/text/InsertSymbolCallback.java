/*
 * Symbol-click callback whose mode picks where the tapped symbol goes: modes 0 and 6 and any
 * unknown value insert it at the EditText cursor, while modes 1 to 5 append it to the end.
 */
package app.text;

import android.widget.EditText;

import app.callback.SymbolCallback;

public final class InsertSymbolCallback implements SymbolCallback {
   public final EditText editText;
   public final int mode;

   public InsertSymbolCallback(EditText editText, int mode) {
      this.mode = mode;
      // Every branch stores the same EditText; only the mode field affects behaviour.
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
      EditText target;
      int cursor;
      switch(this.mode) {
      case 0:
      default:
         target = this.editText;
         // getSelectionStart returns -1 when there is no cursor, and the clamp turns that into 0
         // so the symbol goes at the start instead of making insert throw; with "abcd" and the
         // cursor at 3, inserting "★" gives "abc★d".
         cursor = Math.max(target.getSelectionStart(), 0);
         target.getEditableText().insert(cursor, symbol);
         break;
      case 1:
         // Modes 1 to 5 ignore the cursor and always add at the end.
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
         break;
      case 6:
         target = this.editText;
         cursor = Math.max(target.getSelectionStart(), 0);
         target.getEditableText().insert(cursor, symbol);
      }

   }
}
