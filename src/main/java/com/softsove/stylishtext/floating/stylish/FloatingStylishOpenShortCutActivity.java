/*
 * Keeps a list of the typed text in every style and rebuilds it on each edit. The activity is its
 * own text watcher, and only onTextChanged does any work. It empties the adapter's texts list,
 * refills it from the font converter and tells the adapter to redraw. The adapter is created
 * before the listener is attached, so the first edit always finds it.
 */
package com.softsove.stylishtext.floating.stylish;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.emoticon.TextListAdapter;
import app.text.FontConverter;

/**
 * A text field and the typed text in every style, each with a copy button.
 */
public class FloatingStylishOpenShortCutActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Its texts list is changed in place on each edit and is never reassigned, so the adapter
     * keeps working on the same list object.
     */
    public TextListAdapter adapter;
    public FontConverter converter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_stylish);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new TextListAdapter(this);
        this.converter = new FontConverter(this);
        list.setAdapter(this.adapter);
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // An empty field lists nothing.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing first makes each edit replace the earlier results rather than add to them. For
        // example, typing "b" after "a" leaves only the styles of "ab".
        this.adapter.texts.clear();
        if (s.length() > 0) {
            this.adapter.texts.addAll(this.converter.convert(s.toString()));
        }
        // The redraw runs even when the field was emptied, so old rows disappear.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
