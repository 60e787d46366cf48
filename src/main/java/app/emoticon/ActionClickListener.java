/*
 * Routes a click to one of five text actions, picked by the constructor that built the listener.
 * Each constructor fixes an action code and stores two untyped references, and onClick casts them
 * back according to that code. Codes 0 and 1 act on a string or emoticon fixed at bind time. Code
 * 2 passes a result string to copyText and then to the adapter's TextCallback. Codes 3 and 4 read
 * a fragment's text view only when the click happens.
 */
package app.emoticon;

import android.view.View;

import app.bralerex.ui.InputFragment;
import app.bralerex.ui.PreviewFragment;
import app.callbacks.TextCallback;
import app.model.Emoticon;
import app.text.FontSheetHelper;
import app.text.ShareHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Untyped on purpose: what each field holds depends on action, and onClick casts them back, so
     * the pairing set in the constructors must match the switch.
     */
    public final Object target, payload;
    /**
     * Set only by the constructors: 0 font list, 1 emoticon share, 2 process result, 3 input
     * fragment, 4 preview fragment.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 4 reaches this branch because it has no case of its own. A code added without
            // a matching case would land here and fail on the PreviewFragment cast.
            default:
                ((ShareHelper) this.payload).shareText(((PreviewFragment) this.target).shareTextView.getText().toString());
                return;
            case 3:
                ((ShareHelper) this.payload).copyTextSilently(((InputFragment) this.target).inputText.getText().toString());
                return;
            case 2:
                String result = (String) payload;
                // A new ShareHelper is built from the adapter's context on every click instead of
                // being stored in the listener.
                ShareHelper helper = new ShareHelper(((ProcessResultAdapter) this.target).context);
                helper.copyText(result);
                TextCallback listener = ((ProcessResultAdapter) this.target).listener;
                // The listener is optional. copyText has already run by this point, whether or not
                // a callback is set.
                if (listener != null) {
                    listener.onTextCopied(result);
                }
                return;

            case 1:
            {
                ((ShareHelper) this.target).shareText(((Emoticon) this.payload).text);
                return;
            }

            case 0:
            {
                FontListAdapter adapter = (FontListAdapter) this.target;
                String text = (String) this.payload;
                (new FontSheetHelper()).showPreview(adapter.context, text);
                return;
            }
        }

    }

    public ActionClickListener(FontListAdapter target, String payload) {
        this.action = 0;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(ProcessResultAdapter target, String payload) {
        this.action = 2;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(InputFragment target, ShareHelper payload) {
        this.action = 3;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(PreviewFragment target, ShareHelper payload) {
        this.action = 4;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(ShareHelper target, Emoticon payload) {
        this.action = 1;
        this.target = target;
        this.payload = payload;
    }
}
