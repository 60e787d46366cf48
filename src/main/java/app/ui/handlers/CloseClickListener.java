/*
 * One click listener type serves thirteen kinds of target. Each constructor records a kind code
 * from 0 to 12 with its target, and onClick switches on that code to cast the target back and run
 * the action tied to it. Kind and target are final, so an instance always performs the same
 * action. The actions are dismissing a dialog, completing an in-app update, opening an external
 * page, launching the floating shortcut activity, deleting the last character of a fragment's
 * input, hiding a preview sheet and clearing an EditText.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.bralerex.ui.EmojiSheetFragment;
import app.bralerex.ui.FontFragment;
import app.bralerex.ui.NumberStyleFragment;
import app.bralerex.ui.ProNameFragment;
import app.bralerex.ui.SettingsFragment;
import app.bralerex.ui.PreviewFragment;
import app.bralerex.ui.ShortcutFragment;
import app.bralerex.ui.SymbolFragment;
import app.text.FontSheetHelper;

import com.softsove.stylishtext.activities.HomeActivity;
import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.floating.stylish.FloatingStylishOpenShortCutActivity;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is set only by the constructor overload, so it always
     * matches the runtime type of target.
     */
    public final int kind;
    /**
     * The object acted upon, stored as Object and cast back in onClick according to kind.
     */
    public final Object target;

    public CloseClickListener(Dialog dialog) {
        this.kind = 0;
        this.target = dialog;
    }

    public CloseClickListener(HomeActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public CloseClickListener(MainActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public CloseClickListener(ShortcutFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public CloseClickListener(SymbolFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public CloseClickListener(EmojiSheetFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public CloseClickListener(FontFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }

    public CloseClickListener(NumberStyleFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public CloseClickListener(ProNameFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    public CloseClickListener(SettingsFragment fragment) {
        this.kind = 9;
        this.target = fragment;
    }

    public CloseClickListener(PreviewFragment fragment) {
        this.kind = 10;
        this.target = fragment;
    }

    public CloseClickListener(FontSheetHelper helper) {
        this.kind = 11;
        this.target = helper;
    }

    public CloseClickListener(EditText editText) {
        this.kind = 12;
        this.target = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Dialog) target).dismiss();
                break;
            case 1:
                ((HomeActivity) target).appUpdateManager.completeUpdate();
                break;
            case 2:
                ((MainActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://partner-site.example/panel/en/")));
                break;
            case 3:
                ((ShortcutFragment) target).startActivity(new Intent(((ShortcutFragment) target).context, FloatingStylishOpenShortCutActivity.class));
                break;
            case 4:
                SymbolFragment symbolFragment = (SymbolFragment) target;
                // Acts as a backspace. With text "abc" the length is 3 and delete(2, 3) removes
                // "c", leaving "ab". The length check skips empty input, where delete(-1, 0) would
                // be out of range. Kinds 5 to 8 and 10 do the same on their own fields.
                int length = symbolFragment.inputText.getText().length();
                if (length > 0)
                    symbolFragment.inputText.getText().delete(length - 1, length);
                break;
            case 5:
                EmojiSheetFragment emojiSheetFragment = (EmojiSheetFragment) target;
                int length2 = emojiSheetFragment.editText.getText().length();
                if (length2 > 0)
                    emojiSheetFragment.editText.getText().delete(length2 - 1, length2);
                break;
            case 6:
                FontFragment fontFragment = (FontFragment) target;
                final int length3 = fontFragment.inputText.getText().length();
                if (length3 > 0)
                    fontFragment.inputText.getText().delete(length3 - 1, length3);
                break;
            case 7:
                NumberStyleFragment numberStyleFragment = (NumberStyleFragment) target;
                int length4 = numberStyleFragment.inputText.getText().length();
                if (length4 > 0)
                    numberStyleFragment.inputText.getText().delete(length4 - 1, length4);
                break;
            case 8:
                ProNameFragment proNameFragment = (ProNameFragment) target;
                final int length5 = proNameFragment.inputEditText.getText().length();
                if (length5 > 0)
                    proNameFragment.inputEditText.getText().delete(length5 - 1, length5);
                break;
            case 9:
                ((SettingsFragment) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.stylish.text.fonts.stylishtext")));
                break;
            case 10:
                PreviewFragment previewFragment = (PreviewFragment) target;
                final int length6 = previewFragment.inputText.getText().length();
                if (length6 > 0)
                    previewFragment.inputText.getText().delete(length6 - 1, length6);
                break;
            case 11:
                ((FontSheetHelper) target).previewSheet.hide();
                break;
            // Reached only by kind 12, the EditText constructor, and clears the whole text instead
            // of one character.
            default:
                EditText editText = (EditText) target;
                editText.getText().clear();
                break;
        }
    }
}
