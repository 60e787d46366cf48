/*
 * Inflates a layout with a text field, a symbols button and a close button. The field is kept in a
 * public field so code outside the fragment can reach it, and each button's listener is built on
 * this fragment.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CopyClickListener;

/**
 * Decoration: a text field that the symbol sheet writes into.
 */
public class SymbolFragment extends Fragment {
    public Context context;
    public EditText inputText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_symbol, container, false);
        inputText = rootView.findViewById(R.id.editText);
        // The listener gets the fragment, not the field; inputText is assigned just before, so it
        // is set whenever the listener can reach it.
        rootView.findViewById(R.id.symbols).setOnClickListener(new CopyClickListener(this));
        rootView.findViewById(R.id.closebtn).setOnClickListener(new CloseClickListener(this));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
