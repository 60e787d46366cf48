/*
 * Click listener that opens a FontSheetHelper preview of its fixed text. It reads the font
 * adapter's context at click time, and it builds a new helper on each click.
 */
package app.emoticon;

import android.view.View;

import app.text.FontSheetHelper;

public class ShareTextListener implements View.OnClickListener {
   public final FontListAdapter adapter;
   public final String text;

   @Override
   public void onClick(View view) {
      new FontSheetHelper().showPreview(this.adapter.context, this.text);
   }

   public ShareTextListener(FontListAdapter adapter, String text) {
      this.adapter = adapter;
      this.text = text;
   }
}
