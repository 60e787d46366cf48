/*
 * Builds "glitch" text by adding random marks above, through and below each input character, and
 * keeps a preview of it up to date. The preview is rebuilt on every text edit, slider move and
 * checkbox change. buildGlitchText reads the current state of the input, the slider and the three
 * checkboxes each time. The widgets must be found in onCreateView before any of these callbacks
 * can run.
 */
package app.bralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import java.util.Random;

import app.emoticon.MultiActionClickListener;
import app.emoticon.ResultClickListener;
import app.text.GlitchCharSets;
import app.text.ShareHelper;
import app.ui.handlers.CopyClickListener;

public class GlitchFragment
extends Fragment {
    public static final int ZERO = 0;
    public static int styleIndex;
    public EditText inputText;
    public TextView previewText;
    public ImageView closeButton;
    public SeekBar seekBar;
    public ImageButton copyButton, shareButton;
    public CheckBox upwardsCheck, middleCheck, downwardsCheck;
    public Activity activity;

    public GlitchFragment() {
    }

    /**
     * Rebuilds the whole result from the current input on each call, so earlier random output is
     * never reused.
     */
    public final String buildGlitchText() {
        String inputTextValue = this.inputText.getText().toString();
        // The +2 gives nextInt a bound of at least 2, so each character gets between 0 and
        // progress+1 marks per direction. For example, progress 3 gives a bound of 5 and 0 to 4
        // marks.
        int zalgoMax = this.seekBar.getProgress() + 2;
        // An unchecked direction gets 0, and the code below then skips nextInt for it, since
        // nextInt needs a positive bound.
        int zalgoMaxUp = this.upwardsCheck.isChecked() ? zalgoMax : 0;
        int zalgoMaxMid = this.middleCheck.isChecked() ? zalgoMax : 0;
        int zalgoMaxDown = this.downwardsCheck.isChecked() ? zalgoMax : 0;
        StringBuilder glitchBuilder = new StringBuilder();
        // Seeded with the current time, so each rebuild scatters the marks differently even when
        // the input is unchanged.
        Random random = new Random(System.currentTimeMillis());

        for (int i = 0; i < inputTextValue.length(); ++i) {
            // The three scans below check whether this char is already one of the mark characters.
            // Only chars found in none of the three sets are kept.
            boolean isControlChar = false;
            char charAt = inputTextValue.charAt(i);
            char[] upChars = GlitchCharSets.UPWARDS;
            int count = upChars.length;

            int index;
            for(index = 0; index < count; ++index) {
                char c = upChars[index];
                if (charAt == c) {
                    isControlChar = true;
                    break;
                }
            }

            if (!isControlChar) {
                char[] downChars = GlitchCharSets.DOWNWARDS;
                count = downChars.length;

                for(index = 0; index < count; ++index) {
                    char c = downChars[index];
                    if (charAt == c) {
                        isControlChar = true;
                        break;
                    }
                }
            }

            if (!isControlChar) {
                char[] midChars = GlitchCharSets.MIDDLE;
                count = midChars.length;

                for(index = 0; index < count; ++index) {
                    char c = midChars[index];
                    if (charAt == c) {
                        isControlChar = true;
                        break;
                    }
                }
            }

            // Marks typed or pasted into the input are dropped rather than copied, so glitching
            // glitched text does not pile up marks. Only ordinary chars are appended and then
            // followed by their new marks.
            if (!isControlChar) {
                glitchBuilder.append(inputTextValue.charAt(i));
                int numUp = zalgoMaxUp > 0 ? random.nextInt(zalgoMaxUp) : 0;
                int numDown = zalgoMaxDown > 0 ? random.nextInt(zalgoMaxDown) : 0;
                int numMid = zalgoMaxMid > 0 ? random.nextInt(zalgoMaxMid) : 0;

                // Marks are appended after the base char in a fixed group order: upward marks
                // first, then downward, then middle.
                int j;
                for(j = 0; j < numUp; ++j) {
                    char[] upMarks = GlitchCharSets.UPWARDS;
                    glitchBuilder.append(upMarks[random.nextInt(upMarks.length)]);
                }

                for(j = 0; j < numDown; ++j) {
                    char[] downMarks = GlitchCharSets.DOWNWARDS;
                    glitchBuilder.append(downMarks[random.nextInt(downMarks.length)]);
                }

                for(j = 0; j < numMid; ++j) {
                    char[] midMarks = GlitchCharSets.MIDDLE;
                    glitchBuilder.append(midMarks[random.nextInt(midMarks.length)]);
                }
            }
        }

        return glitchBuilder.toString();
    }

    public final void updatePreview() {
        String glitchedText = this.buildGlitchText();
        // The glitched text is put into the preview_text string resource, which needs an attached
        // context via requireContext.
        this.previewText.setText(this.requireContext().getString(R.string.preview_text, glitchedText));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host context to be an Activity; it is kept for the share helper.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_glitch, viewGroup, false);
        this.inputText = (EditText)rootView.findViewById(R.id.editText);
        closeButton = rootView.findViewById(R.id.close33);
        this.previewText = (TextView)rootView.findViewById(R.id.preview_text);
        this.seekBar = (SeekBar)rootView.findViewById(R.id.seekBar);
        this.copyButton = (ImageButton)rootView.findViewById(R.id.copy);
        this.shareButton = (ImageButton)rootView.findViewById(R.id.share);
        this.upwardsCheck = (CheckBox)rootView.findViewById(R.id.upwards);
        this.middleCheck = (CheckBox)rootView.findViewById(R.id.middle);
        this.downwardsCheck = (CheckBox)rootView.findViewById(R.id.downwards);
        // Upward and downward start checked and middle starts unchecked. These run before the
        // change listeners are set below, so they trigger no rebuild.
        this.upwardsCheck.setChecked(true);
        this.downwardsCheck.setChecked(true);
        ShareHelper shareClient = new  ShareHelper(this.activity);
        // Rebuilds after each edit, once the text has changed.
        this.inputText.addTextChangedListener(new TextWatcher(){

            public void afterTextChanged(Editable editable) {
                GlitchFragment.this.updatePreview();
            }

            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }
        });
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
                // Runs for any progress change, whether it comes from the user or from code.
                GlitchFragment.this.updatePreview();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.copyButton.setOnClickListener(new ResultClickListener(this,  shareClient));
        this.shareButton.setOnClickListener(new MultiActionClickListener(this, shareClient));
        // All three checkboxes rebuild the preview when toggled. The middle box goes through
        // OptionCheckedListener, the others through PreviewCheckedListener.
        this.upwardsCheck.setOnCheckedChangeListener(new PreviewCheckedListener(this, 0));
        this.middleCheck.setOnCheckedChangeListener(new OptionCheckedListener(this));
        this.downwardsCheck.setOnCheckedChangeListener(new PreviewCheckedListener(this, 1));
        // A plain click goes to CopyClickListener, and a long click clears the input field.
        this.closeButton.setOnClickListener(new CopyClickListener(this));
        this.closeButton.setOnLongClickListener(new ClearInputLongClickListener(this));
        return rootView;
    }
}
