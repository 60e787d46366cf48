package app.bralerex.ui;

import android.view.View;

public final class ClearInputLongClickListener implements View.OnLongClickListener {
    public final GlitchFragment fragment;

    public ClearInputLongClickListener(GlitchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empties the input field on long press; returning false leaves the long click unconsumed.
     */
    @Override
    public final boolean onLongClick(View v) {
        fragment.inputText.getText().clear();
        return false;
    }
}
