/*
 * Turns each edit of the input field into three previews: one line encoded by a fresh
 * RegionalIndicatorMapper, and the first two outputs of a FontConverter. The converter is built in
 * onCreateView from the context stored in onAttach, which the fragment lifecycle runs first, so it
 * exists before any text arrives. The three action buttons share a single ShareHelper, and the
 * close button gets a CloseClickListener built on this fragment.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;

import app.emoticon.ActionClickListener;
import app.emoticon.MultiActionClickListener;
import app.emoticon.ResultClickListener;
import app.text.FontConverter;
import app.text.RegionalIndicatorMapper;
import app.text.ShareHelper;
import app.ui.handlers.CloseClickListener;

/**
 * Text to play: the typed text in letter emoji and in two font styles, to copy or share.
 */
public class PreviewFragment extends Fragment implements TextWatcher {
    public Context context;
    public EditText inputText;
    public TextView copyTextView, secondCopyTextView, shareTextView;
    public FontConverter converter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preview, container, false);
        converter = new FontConverter(context);
        inputText = rootView.findViewById(R.id.editText);
        copyTextView = rootView.findViewById(R.id.txt_result);
        secondCopyTextView = rootView.findViewById(R.id.textView);
        shareTextView = rootView.findViewById(R.id.preview_text);
        ShareHelper helper = new ShareHelper(context);
        rootView.findViewById(R.id.copy).setOnClickListener(new ResultClickListener(this, helper));
        rootView.findViewById(R.id.copy2).setOnClickListener(new MultiActionClickListener(this, helper));
        rootView.findViewById(R.id.share).setOnClickListener(new ActionClickListener(this, helper));
        rootView.findViewById(R.id.closebtn).setOnClickListener(new CloseClickListener(this));
        inputText.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, including deletions down to an empty string, and the converter
        // re-encodes the whole text in every style each time, not just the changed part.
        String text = s.toString();
        ArrayList<String> styles = converter.convert(text);
        copyTextView.setText(new RegionalIndicatorMapper().encode(text));
        // Index 0 and 1 are whichever styles the converter's constructor sort put first; that
        // constructor adds twenty styles, so both indexes exist.
        secondCopyTextView.setText(styles.get(0));
        shareTextView.setText(styles.get(1));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
