/*
 * Lists text that another app selected, converted into every style, and returns the style the user
 * taps. The activity reuses the floating layout but hides its text field, because the input
 * arrives in the process-text extra. The adapter reports a tap through onTextCopied, which sets
 * the result and closes the activity.
 */
package com.softsove.stylishtext.floating.stylish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import app.callbacks.TextCallback;
import app.emoticon.ProcessResultAdapter;
import app.text.FontConverter;

/**
 * Text selected in another app, in every style; a tapped style is copied and handed back as the
 * selection's replacement.
 */
public class StylishProcessTextActivity extends AppCompatActivity implements TextCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_stylish);
        findViewById(R.id.editText).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        ProcessResultAdapter adapter = new ProcessResultAdapter(this);
        // The activity registers itself as the listener so that a tapped row reaches onTextCopied.
        adapter.listener = this;
        // The extra may be missing. In that case the list simply stays empty and nothing fails.
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if (text != null) {
            adapter.results.addAll(new FontConverter(this).convert(text.toString()));
        }
        list.setAdapter(adapter);
    }

    @Override
    public void onTextCopied(String text) {
        // The chosen text goes back under the same extra key the caller used, with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, text));
        finish();
    }
}
