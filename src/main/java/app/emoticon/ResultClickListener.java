/*
 * Click listener with three actions, each fixed by its constructor. Action 0 opens a
 * FontSheetHelper preview of a string using the emoticon list's activity. Action 1 passes the
 * glitch fragment's freshly built text to copyTextSilently. Action 2 passes the preview fragment's
 * copyTextView text to copyText. Both fragment texts are read at click time.
 */
package app.emoticon;

import android.view.View;

import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.PreviewFragment;
import app.text.FontSheetHelper;
import app.text.ShareHelper;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Set to 0, 1 or 2 by the constructors. Code 2 has no case of its own and is handled by the
     * default branch.
     */
    public final int action;
    public final Object target, source;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default:
            {
                PreviewFragment fragment = (PreviewFragment) this.target;
                ShareHelper helper = (ShareHelper) this.source;
                // Reads copyTextView when the click happens, not when the listener is built.
                helper.copyText(fragment.copyTextView.getText().toString());
                return;
            }
            case 1:
            {
                GlitchFragment fragment = (GlitchFragment) this.target;
                ShareHelper helper = (ShareHelper) this.source;
                // copyTextSilently rather than copyText, with text built anew on every click.
                helper.copyTextSilently(fragment.buildGlitchText());
                return;
            }
            case 0:
            {
                EmoticonListAdapter adapter = (EmoticonListAdapter) this.target;
                String text = (String) this.source;
                (new FontSheetHelper()).showPreview(adapter.activity, text);
                return;
            }
        }
    }

    public ResultClickListener(EmoticonListAdapter target, String source) {
        this.action = 0;
        this.target = target;
        this.source = source;
    }

    public ResultClickListener(GlitchFragment target, ShareHelper source) {
        this.action = 1;
        this.target = target;
        this.source = source;
    }

    public ResultClickListener(PreviewFragment target, ShareHelper source) {
        this.action = 2;
        this.target = target;
        this.source = source;
    }
}
