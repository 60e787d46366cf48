/*
 * Handles a click in the symbol grid by appending the clicked symbol to the end of the edit text
 * of the fragment reached through the tab listener's fragment field.
 */
package app.bralerex.ui;

import app.callback.SymbolCallback;

public final class AppendTextCallback implements SymbolCallback {
    public final int index;
    public final EmojiSheetFragment.EmojiSheetListener owner;

    @Override
    public final void onItemClick(int i, String s) {

        // All cases, including default, append s unchanged, so index does not alter the result and
        // the position i is never read.
        switch (index) {
            case 0:
                this.owner.fragment.editText.getEditableText().append(s);
                break;

            case 1:this.owner.fragment.editText.getEditableText().append(s);
                break;
            case 2:this.owner.fragment.editText.getEditableText().append(s);
                break;
            default:this.owner.fragment.editText.getEditableText().append(s);
        }

    }

    public AppendTextCallback(EmojiSheetFragment.EmojiSheetListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
