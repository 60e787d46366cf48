/*
 * Click listener that hands its fixed string to ShareHelper.copyText on every click. Only the
 * helper and the text passed to the constructor are kept.
 */
package app.emoticon;

import android.view.View;

import app.text.ShareHelper;

public class CopyTextListener implements View.OnClickListener {
   public final ShareHelper handler;
   public final String text;

   @Override
   public void onClick(View view) {
      handler.copyText(text);
   }

   public CopyTextListener(FontListAdapter adapter, ShareHelper handler, String text) {
      this.handler = handler;
      this.text = text;
   }
}
