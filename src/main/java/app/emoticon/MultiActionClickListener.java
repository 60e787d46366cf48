package app.emoticon;

import android.view.View;

import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.PreviewFragment;
import app.model.Emoticon;
import app.text.FontSheetHelper;
import app.text.ShareHelper;

/**
 * Click handler with four actions fixed by the constructor; source and target swap roles depending
 * on which constructor built it.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target, source;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object object;
        switch (action) {
            case 3:
                ((ShareHelper) target).copyText(((PreviewFragment) source).secondCopyTextView.getText().toString());
                return;
            case 2:
                // The static style index is read but not used here.
                int styleIndex = GlitchFragment.styleIndex;
                String str = ((GlitchFragment) source).buildGlitchText();
                ((ShareHelper) target).shareText(str);
                return;
            case 1:
                String content = (String) source;
                FontSheetHelper o = new FontSheetHelper();
                o.showPreview(((NumberAdapter) target).context, content);
                return;
            default:
                // Default covers action 0: copies the emoticon's text.
                object = (Emoticon) source;
                ((ShareHelper) target).copyText(((Emoticon) object).text);
                return;
        }

    }

    public MultiActionClickListener(NumberAdapter target, String source) {
        this.action = 1;
        this.target = target;
        this.source = source;
    }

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
