/*
 * Checkbox listener that rebuilds the owning GlitchFragment's preview whenever a box is toggled.
 * The index given at construction selects a branch, and updatePreview reads the checkbox states
 * itself.
 */
package app.bralerex.ui;

import android.widget.CompoundButton;

public final class PreviewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final GlitchFragment owner;

    public PreviewCheckedListener(GlitchFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches make the same call, so the index does not change the result.
        switch (index) {
            case 0:
                this.owner.updatePreview();
                break;
            default:
                this.owner.updatePreview();
                break;
        }
    }
}
