/*
 * Screen that shows the typed text rendered in several number styles. onCreateView builds a
 * NumberAdapter from the style tables and the digit string and stores it in a static field. The
 * text watcher, which has no reference to this fragment, reaches the adapter through that field.
 * onDestroyView clears the field only if it still refers to this view's adapter.
 */
package app.bralerex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.NumberAdapter;
import app.text.NumberInputWatcher;
import app.text.NumberStyleSets;
import app.ui.handlers.CloseClickListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class NumberStyleFragment extends Fragment {
    /**
     * Passed to the adapter together with the style tables as its digit string.
     */
    public static String DIGITS = "0123456789";

    /**
     * Static, so the adapter is reachable from the input watcher without a fragment reference;
     * each view creation replaces it, and destroying those views releases it.
     */
    public static NumberAdapter numberAdapter;

    public RecyclerView recyclerView;
    public EditText inputText;
    public Context context;
    public ImageView closeButton;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
                R.layout.fragment_number_style, container, false
        );

        inputText = rootView.findViewById(
                R.id.inputtext_stylish);
        recyclerView = rootView.findViewById(
                R.id.recycler_view);
        // Uses the context saved in onAttach, which runs before onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built on every view creation and replaces any adapter left in the
        // static field.
        numberAdapter = new NumberAdapter(
                context, NumberStyleSets.STYLE_IDS, NumberStyleSets.styles,
                DIGITS, 1
        );

        recyclerView.setAdapter(numberAdapter);
        // The watcher is constructed with no arguments, so it depends on numberAdapter having been
        // assigned just above.
        inputText.addTextChangedListener(new NumberInputWatcher());

        closeButton = rootView.findViewById(R.id.closebtn);

        // A click goes to CloseClickListener, and a long click empties the input field.
        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.setOnLongClickListener(new ClearInputLongClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets go of this screen's context and views unless a newer screen already replaced it.
        if (numberAdapter == recyclerView.getAdapter()) {
            numberAdapter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
