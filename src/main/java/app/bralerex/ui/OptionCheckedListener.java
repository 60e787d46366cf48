/*
 * Checkbox listener shared by two fragment types. Each constructor stores a kind code, 0 for
 * GlitchFragment and 1 for InputFragment. On a change, the stored fragment is cast back and
 * refreshed, and the new checked state itself is ignored.
 */
package app.bralerex.ui;

import android.widget.CompoundButton;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public OptionCheckedListener(GlitchFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    public OptionCheckedListener(InputFragment fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                GlitchFragment fragment = (GlitchFragment)owner;
                fragment.updatePreview();
                break;
            // Kind 1 lands here, so any code other than 0 is handled as an InputFragment.
            default:
                InputFragment input = (InputFragment)owner;
                input.refresh();
                break;
        }
    }
}
