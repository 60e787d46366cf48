package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import app.bralerex.ui.NumberStyleFragment;
import app.emoticon.NumberAdapter;

/**
 * Hands the typed text to the number list as its query and redraws it.
 */
public class NumberInputWatcher implements TextWatcher {

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads NumberStyleFragment's static adapter, so it must be set before the first keystroke.
      NumberAdapter adapter = NumberStyleFragment.numberAdapter;
      adapter.query = s.toString();
      // Every row shows the query, so all rows are redrawn.
      adapter.notifyDataSetChanged();
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
