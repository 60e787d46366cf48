/*
 * Long-click handler that empties the text field of one of four fragment types. Each constructor
 * stores the fragment together with a kind code from 0 to 3, and onLongClick switches on that code
 * to cast the fragment back and clear its field.
 */
package app.bralerex.ui;

import android.view.View;

/**
 * Clears the input field of the fragment it was built for; the constructor used sets kind.
 */
public final class ClearInputLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object fragment;

    public ClearInputLongClickListener(GlitchFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public ClearInputLongClickListener(EmojiSheetFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    public ClearInputLongClickListener(FontFragment fragment) {
        this.kind = 2;
        this.fragment = fragment;
    }

    public ClearInputLongClickListener(NumberStyleFragment fragment) {
        this.kind = 3;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                ((GlitchFragment) fragment).inputText.getText().clear();
                break;
            case 1:
                ((EmojiSheetFragment) fragment).editText.getText().clear();
                break;
            case 2:
                ((FontFragment) fragment).inputText.getText().clear();
                break;
            // Kind 3 lands here, so any code other than 0, 1 or 2 is handled as a
            // NumberStyleFragment.
            default:
                ((NumberStyleFragment) fragment).inputText.getText().clear();
                break;
        }
        // Returning false reports the long click as not consumed, so the view may still run its
        // own long-click handling after the field is cleared.
        return false;
    }
}
