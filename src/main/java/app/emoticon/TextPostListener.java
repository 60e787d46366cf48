/*
 * Click listener that passes its fixed text to ShareHelper.shareText. The stored action code
 * selects a branch, but each branch makes the same call.
 */
package app.emoticon;

import android.view.View;

import app.text.ShareHelper;

public final class TextPostListener implements View.OnClickListener {
    public final int action;
    public final ShareHelper handler;
    public final String text;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.handler.shareText(this.text);
                return;

            // default shares a label with case 1, so unknown codes take the same shareText path as
            // 1. Cases 0 and 2 make that call too.
            default:
            case 1:
                this.handler.shareText(this.text);
                return;

            case 2:
                this.handler.shareText(this.text);
                return;
        }
    }

    public TextPostListener(ShareHelper handler, String text, int action) {
        this.action = action;
        this.handler = handler;
        this.text = text;
    }
}
