/*
 * Rebuilds a list of decorated nicknames whenever the input changes. Each string of the nicknames
 * array is formatted with the typed text, and the results replace the adapter's texts, which a
 * vertical RecyclerView shows.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.TextListAdapter;
import app.ui.handlers.CloseClickListener;

/**
 * Nickname: the typed name in every nickname decoration, each with a copy button.
 */
public class ProNameFragment extends Fragment implements TextWatcher {
    public Context context;
    public EditText inputEditText;
    public TextListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pro_name, container, false);
        inputEditText = rootView.findViewById(R.id.editText);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TextListAdapter(context);
        recyclerView.setAdapter(adapter);
        rootView.findViewById(R.id.closebtn).setOnClickListener(new CloseClickListener(this));
        inputEditText.addTextChangedListener(this);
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

    // Each decoration holds one %s where the name goes.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing first keeps the list at one entry per decoration; without it every keystroke
        // would append a full new set. The array is read again from resources on each change.
        adapter.texts.clear();
        for (String decoration : getResources().getStringArray(R.array.nicknames)) {
            // For example, a decoration of "[%s]" with the typed text "Ann" gives "[Ann]", and an
            // empty field gives "[]".
            adapter.texts.add(String.format(decoration, s));
        }
        // The adapter's list was changed directly, so the adapter must be told to redraw all its
        // rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
