/*
 * Picks what to show from an int under the "Home" extra: 4 lists every emoticon, 8 lists the
 * text_designs strings as TextDesign items, and other numbers go through screen() to a fragment
 * placed in the container. Every number, including ones with no screen, then sends the shared
 * config request, whose reply goes to ShowBannerAdLoader for the ad container.
 */
package com.softsove.stylishtext.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;

import app.bralerex.ui.EmojiSheetFragment;
import app.bralerex.ui.EmoticonsFragment;
import app.bralerex.ui.FontFragment;
import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.InputFragment;
import app.bralerex.ui.NumberStyleFragment;
import app.bralerex.ui.PreviewFragment;
import app.bralerex.ui.ProNameFragment;
import app.bralerex.ui.SettingsFragment;
import app.bralerex.ui.ShortcutFragment;
import app.bralerex.ui.SymbolFragment;
import app.emoticon.EmoticonListAdapter;
import app.emoticon.StylishTextAdapter;
import app.model.TextDesign;
import app.text.AppComponents;
import app.ui.handlers.NoOpCallback;
import app.ui.handlers.ShowBannerAdLoader;

/**
 * Shows the screen whose number comes under the "Home" extra, with a banner below it.
 */
public class ShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // A missing extra gives 0, which screen() maps to null, so only the banner request
        // follows.
        int number = getIntent().getIntExtra("Home", 0);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list adapters are set on every creation, including after a rotation, because a
        // recreated activity inflates new views with no adapter.
        if (number == 4) {
            list.setAdapter(new EmoticonListAdapter(EmoticonGridActivity.emoticons(this, -1), this));
        } else if (number == 8) {
            ArrayList<TextDesign> designs = new ArrayList<>();
            for (String text : getResources().getStringArray(R.array.text_designs)) {
                designs.add(new TextDesign(text));
            }
            list.setAdapter(new StylishTextAdapter(designs, this));
        } else if (savedInstanceState == null) {
            Fragment fragment = screen(number);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }

        LinearLayout adContainer = findViewById(R.id.adContainer);
        AppComponents.getInstance(this).requestQueue.add(new JsonObjectRequest(Request.Method.GET, HomeActivity.CONFIG_URL, null, new ShowBannerAdLoader(this, adContainer), NoOpCallback.instance));
    }

    /**
     * The fragment of each screen number; 3 is EmoticonGridActivity, and 4 and 8 are lists.
     */
    public static Fragment screen(int number) {
        // 3, 4, 8 and any other unlisted number fall to default and give null, which onCreate
        // treats as nothing to add.
        switch (number) {
            case 1:
                return new FontFragment();
            case 2:
                return new SymbolFragment();
            case 5:
                return new GlitchFragment();
            case 6:
                return new InputFragment();
            case 7:
                return new EmojiSheetFragment();
            case 9:
                return new PreviewFragment();
            case 10:
                return new ProNameFragment();
            case 11:
                return new NumberStyleFragment();
            case 12:
                return new SettingsFragment();
            case 13:
                return new ShortcutFragment();
            case 14:
                return new EmoticonsFragment();
            default:
                return null;
        }
    }
}
