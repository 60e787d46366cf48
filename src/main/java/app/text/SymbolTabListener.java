/*
 * Listens for tab changes in the symbol sheet's radio group and swaps the grid's adapter for a new
 * SymbolSheetAdapter built from that tab's SYM string resource, split by
 * FontSheetHelper.splitWords. The callback chosen for each tab decides where a tapped symbol
 * lands: AppendSymbolCallback always appends, and InsertSymbolCallback inserts at the cursor only
 * for modes 0 and 6. Only rd1 and rd10 therefore insert at the cursor; every other tab appends to
 * the end. A new adapter is built and the resource re-split on every switch.
 */
package app.text;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.SymbolSheetAdapter;

public final class SymbolTabListener implements RadioGroup.OnCheckedChangeListener {
   public final Context context;
   public final EditText editText;
   public final RecyclerView recyclerView;

   public SymbolTabListener(Context context, EditText text, RecyclerView view) {
      this.context = context;
      this.editText = text;
      this.recyclerView = view;
   }

   @Override
   public final void onCheckedChanged(RadioGroup radioGroup, int radio) {
      Context context = this.context;
      EditText editText = this.editText;
      RecyclerView recyclerView = this.recyclerView;
      if (radio == R.id.rd1) {
         // Mode 0 inserts at the cursor, unlike the initial first-tab adapter set by
         // FontSheetHelper, which appends.
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM1)), new InsertSymbolCallback(editText, 0)));
      }

      if (radio == R.id.rd2) {
         // InsertSymbolCallback mode 2 appends to the end, as do modes 3, 4, 5 and 1 used by tabs
         // 4, 6, 8 and 12.
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM2)), new InsertSymbolCallback(editText, 2)));
      }

      if (radio == R.id.rd3) {
         // AppendSymbolCallback appends whatever its mode, so the odd tabs from rd3 to rd13 all
         // append.
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM3)), new AppendSymbolCallback(editText, 3)));
      }

      if (radio == R.id.rd4) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM4)), new InsertSymbolCallback(editText, 3)));
      }

      if (radio == R.id.rd5) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM5)), new AppendSymbolCallback(editText, 4)));
      }

      if (radio == R.id.rd6) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM6)), new InsertSymbolCallback(editText, 4)));
      }

      if (radio == R.id.rd7) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM7)), new AppendSymbolCallback(editText, 5)));
      }

      if (radio == R.id.rd8) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM8)), new InsertSymbolCallback(editText, 5)));
      }

      if (radio == R.id.rd9) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM9)), new AppendSymbolCallback(editText, 6)));
      }

      if (radio == R.id.rd10) {
         // Mode 6 is the only other insert-at-cursor case, so a symbol from this tab lands where
         // the user is typing.
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM10)), new InsertSymbolCallback(editText, 6)));
      }

      if (radio == R.id.rd11) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM11)), new AppendSymbolCallback(editText, 1)));
      }

      if (radio == R.id.rd12) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM12)), new InsertSymbolCallback(editText, 1)));
      }

      if (radio == R.id.rd13) {
         recyclerView.setAdapter(new SymbolSheetAdapter(context, FontSheetHelper.splitWords(context.getString(R.string.SYM13)), new AppendSymbolCallback(editText, 2)));
      }

   }
}
