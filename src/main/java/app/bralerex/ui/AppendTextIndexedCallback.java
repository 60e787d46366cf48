/*
 * Appends a clicked grid symbol to the end of the sheet fragment's edit text, reaching the
 * fragment through the owning tab listener; the sheet gives instances of this class to its
 * even-numbered tabs.
 */
package app.bralerex.ui;

import app.callback.SymbolCallback;

public final class AppendTextIndexedCallback implements SymbolCallback {
    public final int index;
    public final EmojiSheetFragment.EmojiSheetListener owner;

    @Override
    public final void onItemClick(int i, String s) {

        // Cases 0 to 3 and default run the same append, so any index, such as 4 from the flag tab,
        // gives the same result; i is ignored.
        switch (index) {
            case 0:
                this.owner.fragment.editText.getEditableText().append(s);
                break;

            case 1:this.owner.fragment.editText.getEditableText().append(s);
                break;
            case 2:this.owner.fragment.editText.getEditableText().append(s);
                break;
            case 3:this.owner.fragment.editText.getEditableText().append(s);
                break;
            default:this.owner.fragment.editText.getEditableText().append(s);
        }

    }

    public AppendTextIndexedCallback(EmojiSheetFragment.EmojiSheetListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
