/*
 * Click listener that passes its fixed text to ShareHelper.copyText. The action code is stored,
 * but every path makes the same call.
 */
package app.emoticon;

import android.view.View;

import app.text.ShareHelper;

public final class TextActionListener implements View.OnClickListener {
    public final int action;
    public final ShareHelper handler;
    public final String text;



    @Override
    public final void onClick(View view) {
        // Case 0, case 1 and the default branch all call copyText with the same text, so any
        // action value gives the same result.
        switch (this.action) {
            case 0:
                this.handler.copyText(this.text);
                return;
            default:
                this.handler.copyText(this.text);
                return;
            case 1:
                this.handler.copyText(this.text);
        }
    }

    public TextActionListener(ShareHelper handler, String text, int action) {
        this.action = action;
        this.handler = handler;
        this.text = text;
    }
}
