/*
 * Uses the same kind-and-target dispatch as the close listener, with eight kinds from 0 to 7. Each
 * constructor fixes the action onClick will run. The actions are finishing the home activity,
 * opening ShowActivity with an int extra, showing a symbol sheet tied to a fragment's input,
 * copying emoji text through ShareHelper, dismissing a dialog and deleting the last character of
 * an input field.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.bralerex.ui.EmojiSheetFragment;
import app.bralerex.ui.FontFragment;
import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.SymbolFragment;
import app.text.FontSheetHelper;
import app.text.ShareHelper;

import com.softsove.stylishtext.activities.HomeActivity;
import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.activities.ShowActivity;

public final class CopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CopyClickListener(HomeActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public CopyClickListener(MainActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public CopyClickListener(SymbolFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public CopyClickListener(EmojiSheetFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public CopyClickListener(FontFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public CopyClickListener(GlitchFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public CopyClickListener(Dialog dialog) {
        this.kind = 6;
        this.target = dialog;
    }

    public CopyClickListener(EditText editText) {
        this.kind = 7;
        this.target = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((HomeActivity) target).finish();
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ShowActivity.class)
                        .putExtra(mainActivity.extraKey, 12)
                );
                break;
            case 2:
                SymbolFragment symbolFragment = (SymbolFragment) target;
                // Passes the fragment's context and its input field to the static helper. Kind 4
                // does the same for FontFragment.
                FontSheetHelper.showSymbolSheet(symbolFragment.context, symbolFragment.inputText);
                break;
            case 3:
                EmojiSheetFragment emojiSheetFragment = (EmojiSheetFragment) target;
                // A new ShareHelper is built on each click, and the full current text, possibly
                // empty, is passed to copyText.
                new ShareHelper(emojiSheetFragment.context).copyText(emojiSheetFragment.editText.getText().toString());
                break;
            case 4:
                FontFragment fontFragment = (FontFragment) target;
                FontSheetHelper.showSymbolSheet(fontFragment.context, fontFragment.inputText);
                break;
            case 5:
                GlitchFragment glitchFragment = (GlitchFragment) target;
                final int length1 = glitchFragment.inputText.getText().length();
                // The length guard keeps delete in range. Empty text is left alone; otherwise only
                // the final character is removed.
                if (length1 > 0)
                    glitchFragment.inputText.getText().delete(length1 - 1, length1);
                break;
            case 6:
                ((Dialog) target).dismiss();
                break;
            // Reached only by kind 7, the EditText constructor, and applies the same one-character
            // backspace to that field.
            default:
                EditText editText = (EditText) target;
                final int length2 = editText.getText().length();
                if (length2 > 0)
                    editText.getText().delete(length2 - 1, length2);
                break;
        }
    }
}
