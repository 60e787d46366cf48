/*
 * Click listener with four actions, each fixed by its constructor. Action 0 passes an emoticon's
 * text to copyText. Action 1 opens a FontSheetHelper preview of a string using a NumberAdapter's
 * context. Action 2 passes freshly built glitch text to shareText. Action 3 passes the current
 * text of the preview fragment's second copy view to copyText. Fragment text is read at click
 * time, so it reflects what the fragment shows at that moment.
 */
package app.emoticon;

import android.view.View;

import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.PreviewFragment;
import app.model.Emoticon;
import app.text.FontSheetHelper;
import app.text.ShareHelper;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target, source;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 3:
                ((ShareHelper) target).copyText(((PreviewFragment) source).secondCopyTextView.getText().toString());
                return;
            case 2:
                ((ShareHelper) target).shareText(((GlitchFragment) source).buildGlitchText());
                return;
            case 1:
                (new FontSheetHelper()).showPreview(((NumberAdapter) target).context, (String) source);
                return;
            // Only action 0 reaches this branch, and it casts source to Emoticon.
            default:
                ((ShareHelper) target).copyText(((Emoticon) source).text);
                return;
        }

    }

    public MultiActionClickListener(NumberAdapter target, String source) {
        this.action = 1;
        this.target = target;
        this.source = source;
    }

    /**
     * The fragment comes first in the arguments, but it is still stored as source; the ShareHelper
     * goes in target, as in the other constructors.
     */
    public MultiActionClickListener(GlitchFragment source, ShareHelper target) {
        this.action = 2;
        this.source = source;
        this.target = target;
    }

    public MultiActionClickListener(PreviewFragment source, ShareHelper target) {
        this.action = 3;
        this.source = source;
        this.target = target;
    }

    public MultiActionClickListener(ShareHelper target, Emoticon source) {
        this.action = 0;
        this.target = target;
        this.source = source;
    }
}
