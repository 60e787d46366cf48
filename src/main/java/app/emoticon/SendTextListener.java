/*
 * Click listener that passes its fixed string to ShareHelper.shareText on every click. Only the
 * helper and the text passed to the constructor are kept.
 */
package app.emoticon;

import android.view.View;

import app.text.ShareHelper;

public class SendTextListener implements View.OnClickListener {
   public final ShareHelper handler;
   public final String text;

   @Override
   public void onClick(View view) {
      this.handler.shareText(this.text);
   }

   public SendTextListener(FontListAdapter adapter, ShareHelper handler, String text) {
      this.handler = handler;
      this.text = text;
   }
}
