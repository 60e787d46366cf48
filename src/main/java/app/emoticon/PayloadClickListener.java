/*
 * Click listener that passes its fixed text to ShareHelper.shareText. The action code is stored
 * but does not change the result.
 */
package app.emoticon;

import android.view.View;

import app.text.ShareHelper;

public final class PayloadClickListener implements View.OnClickListener {
    public final int action;
    public final ShareHelper handler;
    public final String text;


    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so every action value, 0 or any other, ends in
        // shareText with this.text.
        switch (this.action) {
            case 0:
                this.handler.shareText(this.text);
                return;
            default:
                this.handler.shareText(this.text);
        }
    }

    public PayloadClickListener(ShareHelper handler, String text, int action) {
        this.action = action;
        this.handler = handler;
        this.text = text;
    }
}
