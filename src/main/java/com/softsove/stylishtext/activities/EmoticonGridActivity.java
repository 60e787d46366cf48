/*
 * Serves two modes from one activity. Without a category extra it shows a grid of category names
 * with images, and a tap restarts the activity with the tapped position as the category; with a
 * category it hides the grid and lists that category's emoticons. emoticons() also feeds
 * ShowActivity, which asks for all categories with -1.
 */
package com.softsove.stylishtext.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;

import app.emoticon.EmoticonGridAdapter;
import app.emoticon.EmoticonListAdapter;
import app.model.Emoticon;
import app.ui.handlers.EntryFactory;

/**
 * The emoticon categories as a grid; a tap opens this screen again on that category's list.
 */
public class EmoticonGridActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static final String CATEGORY = "category";
    public static final int[] IMAGES = new int[]{R.drawable.circle1, R.drawable.circle3, R.drawable.circle4,
            R.drawable.circle5, R.drawable.circle6, R.drawable.circle7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_grid);
        // A missing extra gives -1, the grid mode; any value of 0 or above is the list mode.
        int category = getIntent().getIntExtra(CATEGORY, -1);
        GridView grid = findViewById(R.id.gridView);
        RecyclerView list = findViewById(R.id.recyclerView);
        if (category < 0) {
            grid.setAdapter(new EmoticonGridAdapter(this, getResources().getStringArray(R.array.emoticon_categories), IMAGES));
            grid.setOnItemClickListener(this);
            list.setVisibility(View.GONE);
        } else {
            grid.setVisibility(View.GONE);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new EmoticonListAdapter(emoticons(this, category), this));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position becomes the category, used as an index into emoticon_lists.
        startActivity(new Intent(this, EmoticonGridActivity.class).putExtra(CATEGORY, position));
    }

    /**
     * The emoticons of one category, or of all for -1. They are numbered across all categories, so
     * each keeps its number, and its favourite, on every list.
     */
    public static ArrayList<Emoticon> emoticons(Context context, int category) {
        TypedArray lists = context.getResources().obtainTypedArray(R.array.emoticon_lists);
        ArrayList<Emoticon> result = new ArrayList<>();
        int number = 0;
        for (int index = 0; index < lists.length(); ++index) {
            // Every text of every list is visited even when only one category is wanted, so the
            // numbers count all earlier lists. Example: lists of 5 and 3 texts give category 1 the
            // numbers 5, 6 and 7.
            for (String text : context.getResources().getStringArray(lists.getResourceId(index, 0))) {
                if (category < 0 || category == index) {
                    EntryFactory.addEntry(number, text, result);
                }
                ++number;
            }
        }
        // A TypedArray from obtainTypedArray must be recycled once it is no longer read.
        lists.recycle();
        return result;
    }
}
