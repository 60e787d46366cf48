/*
 * Fragment that shows the typed text rendered in many styles. onAttach saves the context, and
 * onCreateView uses it to build the converter, the list adapter and the preferences. Every text
 * change runs the converter and replaces the adapter's list. The input is saved under the key
 * "FontFragment1" in onPause and restored in onCreateView, so the last text survives leaving the
 * screen.
 */
package app.bralerex.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.FontListAdapter;
import app.text.FontConverter;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CopyClickListener;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class FontFragment extends Fragment implements TextWatcher {


    public FontListAdapter fontAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready for the converter, the
     * layout manager and the preferences.
     */
    public Context context;
    public EditText inputText;
    public FontConverter generator;
    public RecyclerView recyclerView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView closeButton;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
                com.stylish.text.fonts.stylishtext.R.layout.fragment_font, container, false
        );

        generator = new FontConverter(context);

        closeButton = rootView.findViewById(R.id.closebtn);
        ImageView copy = rootView.findViewById(R.id.symbols);

        copy.setOnClickListener(new CopyClickListener(this));
        recyclerView = rootView.findViewById(R.id.recycle_view_FF);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        inputText = rootView.findViewById(R.id.edit_text_FF);
        recyclerView.setHasFixedSize(true);
        fontAdapter = new FontListAdapter(context);
        recyclerView.setAdapter(fontAdapter);
        // The watcher is attached before the saved text is restored below, so restoring a
        // non-empty text fills the list through onTextChanged at once.
        inputText.addTextChangedListener(this);

        prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Reads the same preferences file and key that onPause writes; the empty default applies
        // on first use.
        inputText.setText(prefs.getString("FontFragment1", ""));


        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.setOnLongClickListener(new ClearInputLongClickListener(this));


        return rootView;
    }

    @Override
    public void onPause() {

        prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Saved on every pause, so the text is restored when the view is next created.
        prefsEditor.putString("FontFragment1",inputText.getText().toString()).apply();
        super.onPause();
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
        String text = inputText.getText().toString();

        // An empty field still gets a list: the sample "Fancy Text" is converted instead, so
        // clearing the input shows example styles rather than a blank list.
        if (text.isEmpty()) {
            text = "Fancy Text";
        }

        ArrayList<String> list = generator.convert(text);


        // The adapter's own list is cleared and refilled in place, then the adapter is told
        // everything changed, because the adapter keeps its reference to that list.
        fontAdapter.texts.clear();
        fontAdapter.texts.addAll(list);
        fontAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }




}
