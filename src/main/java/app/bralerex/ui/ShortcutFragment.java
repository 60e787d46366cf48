/*
 * Inflates the shortcut layout and hands taps on its open button to a CloseClickListener built on
 * this fragment; the context stored in onAttach is the only state it keeps.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stylish.text.fonts.stylishtext.R;

import app.ui.handlers.CloseClickListener;

/**
 * Floating: a button that opens the quick styling screen.
 */
public class ShortcutFragment extends Fragment {
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shortcut, container, false);
        rootView.findViewById(R.id.open).setOnClickListener(new CloseClickListener(this));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreateView, so context is already set by the time the view is
        // built.
        super.onAttach(context);
        this.context = context;
    }
}
