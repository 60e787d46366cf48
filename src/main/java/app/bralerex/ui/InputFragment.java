package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.ActionClickListener;
import app.text.ShareHelper;

/**
 * Repeater: the text, how many times, and whether each copy goes on a new line; inputText holds
 * the result that the copy button copies.
 */
public class InputFragment extends Fragment implements TextWatcher {
    public Context context;
    public EditText repeatText, countText, inputText;
    public CheckBox newLineCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_input, container, false);
        repeatText = rootView.findViewById(R.id.edittx);
        countText = rootView.findViewById(R.id.count);
        inputText = rootView.findViewById(R.id.editText);
        newLineCheck = rootView.findViewById(R.id.new_line);
        newLineCheck.setOnCheckedChangeListener(new OptionCheckedListener(this));
        repeatText.addTextChangedListener(this);
        countText.addTextChangedListener(this);
        // onAttach runs before onCreateView, so context is already set when ShareHelper is built.
        rootView.findViewById(R.id.copy).setOnClickListener(new ActionClickListener(this, new ShareHelper(context)));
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
    }

    // The text and the count refresh the result as they are typed.
    @Override
    public void afterTextChanged(Editable s) {
        refresh();
    }

    /**
     * Writes the text count times into inputText, split by new lines or by spaces.
     */
    public void refresh() {
        String text = repeatText.getText().toString();
        String count = countText.getText().toString();
        // An empty count means zero copies, so inputText is cleared.
        int times = count.isEmpty() ? 0 : Integer.parseInt(count);
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < times; ++index) {
            // The separator goes only between copies, never before or after. For example, "ab"
            // with count 3 and the box unchecked gives "ab ab ab".
            if (index > 0) {
                result.append(newLineCheck.isChecked() ? "\n" : " ");
            }
            result.append(text);
        }
        // This fragment does not watch inputText, so writing the result here does not call refresh
        // again.
        inputText.setText(result.toString());
    }
}
