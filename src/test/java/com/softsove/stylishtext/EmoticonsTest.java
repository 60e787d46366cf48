/*
 * Robolectric tests for the emoticon screens: the category grid and its lists, the favourites
 * list, and the text-arts list. The tests tap row buttons, then read the clipboard, the shared
 * text, the latest dialog and the heart button's tag and drawable. They also compare the
 * favourites held in FavoritesStore with what the screens show. setUp starts recording requests
 * for each test.
 */
package com.softsove.stylishtext;

import static com.softsove.stylishtext.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.softsove.stylishtext.activities.EmoticonGridActivity;
import com.softsove.stylishtext.activities.ShowActivity;
import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.bralerex.ui.EmoticonsFragment;
import app.model.Emoticon;
import app.text.FavoritesStore;

/** Emoticons, favourites and text arts (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class EmoticonsTest {
    /**
     * Reads and writes favourites through the context given to each call. That is why saves made
     * by a screen are visible here.
     */
    final FavoritesStore store = new FavoritesStore();

    @Before
    public void setUp() {
        recordRequests();
    }

    /**
     * Returns the text of the TextView with the given id inside a row or a dialog.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryGridOpensAListToCopySharePreviewAndFavourite() {
        EmoticonGridActivity grid = Robolectric.buildActivity(EmoticonGridActivity.class).setup().get();
        GridView categories = grid.findViewById(R.id.gridView);
        // There are six categories. Position 1 is Sad, and its click starts an intent that the
        // test uses to build the Sad list.
        assertEquals(6, categories.getAdapter().getCount());
        View sad = categories.getAdapter().getView(1, null, categories);
        assertEquals("Sad", text(sad, R.id.name));
        categories.performItemClick(sad, 1, 0);
        Intent intent = started(grid);
        EmoticonGridActivity sadList = Robolectric.buildActivity(EmoticonGridActivity.class, intent).setup().get();
        RecyclerView list = sadList.findViewById(R.id.recyclerView);
        View row = row(list, 0);
        // Rows are numbered from 1 in their number field.
        assertEquals("1", text(row, R.id.numtxt));
        assertEquals("(╥﹏╥)", text(row, R.id.emoti));
        row.findViewById(R.id.copy2).performClick();
        assertEquals("(╥﹏╥)", clipboard());
        row.findViewById(R.id.btn_share2).performClick();
        assertEquals("(╥﹏╥)", shared(sadList));
        row.performClick();
        assertEquals("(╥﹏╥)", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.preview_font));

        // The heart's tag mirrors its state, grey for unsaved and red for saved. Its drawable
        // switches between the plain and the filled icon.
        ImageButton heart = row.findViewById(R.id.favBtn);
        assertEquals("grey", heart.getTag());
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.favourite_icon_fill, drawableId(heart));
        // The stored entry has id 6, not the row number 1 shown in the Sad list.
        assertEquals(Arrays.asList(new Emoticon(6, "(╥﹏╥)")), store.getFavorites(sadList));

        // The whole list of screen 4 numbers the same emoticon alike and shows it saved.
        RecyclerView all = show(4).findViewById(R.id.recyclerView);
        assertEquals("red", row(all, 6).findViewById(R.id.favBtn).getTag());
        assertEquals("grey", row(all, 0).findViewById(R.id.favBtn).getTag());

        // A second tap removes the entry, leaving an empty list rather than null.
        heart.performClick();
        assertEquals("grey", heart.getTag());
        assertEquals(R.drawable.favourite_icon, drawableId(heart));
        assertTrue(store.getFavorites(sadList).isEmpty());
    }

    static int drawableId(ImageButton button) {
        return org.robolectric.Shadows.shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouritesListSavedOnesAndUnfavouritingRemovesTheRow() {
        // With nothing saved, the favourites screen, number 14, shows its empty text.
        EmoticonsFragment none = fragment(show(14));
        assertEquals(View.VISIBLE, none.emptyText.getVisibility());

        // Duplicates are kept: the saved list holds "a" twice, and the screen lists all three
        // entries.
        store.saveFavorites(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(new Emoticon(1, "a"), new Emoticon(2, "b"), new Emoticon(1, "a"))));
        ShowActivity activity = show(14);
        EmoticonsFragment favourites = fragment(activity);
        assertEquals(View.GONE, favourites.emptyText.getVisibility());
        RecyclerView list = favourites.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.copy).performClick();
        assertEquals("b", clipboard());
        row(list, 1).findViewById(R.id.share).performClick();
        assertEquals("b", shared(activity));
        // Row 0 holds the first "a", so its heart is red.
        ImageButton heart = row(list, 0).findViewById(R.id.favBtn);
        assertEquals("red", heart.getTag());
        // Un-favouriting removes only the first equal entry, from the list and from the store.
        heart.performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("b", text(row(list, 0), R.id.emoti));
        assertEquals(Arrays.asList(new Emoticon(2, "b"), new Emoticon(1, "a")), store.getFavorites(activity));
    }

    @Test
    public void favouriteStoreIsNullUntilSavedAndReloadsEqualEmoticons() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Before any save the store returns null, not an empty list.
        assertNull(store.getFavorites(context));
        // Two entries with the same text but different ids both survive a save and reload, in
        // order.
        ArrayList<Emoticon> saved = new ArrayList<>(Arrays.asList(new Emoticon(1, "a"), new Emoticon(2, "a")));
        store.saveFavorites(context, saved);
        assertEquals(saved, store.getFavorites(context));
        assertNotEquals(new Emoticon(1, "a"), new Emoticon(1, "b"));
    }

    @Test
    public void textArtsListDesignsToCopyAndShare() {
        ShowActivity activity = show(8);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The expected text comes from the same string array the list shows, so the test follows
        // the resource.
        String first = activity.getResources().getStringArray(R.array.text_designs)[0];
        View row = row(list, 0);
        assertEquals(first, text(row, R.id.text_designs));
        assertEquals("1", text(row, R.id.numk));
        row.findViewById(R.id.btn_copy6).performClick();
        assertEquals(first, clipboard());
        row.findViewById(R.id.btn_share6).performClick();
        assertEquals(first, shared(activity));
    }
}
