/*
 * Robolectric tests for the app shell: the splash start, the cards and buttons of MainActivity,
 * the HomeActivity grid, each numbered ShowActivity screen and its tools, the floating and
 * process-text activities, and the app-open ad manager. Screens are opened through the support
 * helpers such as show(number) and fragment(activity). Results are read from started intents, the
 * clipboard and shared text. setUp starts recording requests and resets the static click counter
 * in HomeAdapter, which otherwise carries over between tests.
 */
package com.softsove.stylishtext;

import static com.softsove.stylishtext.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.softsove.stylishtext.activities.EmoticonGridActivity;
import com.softsove.stylishtext.activities.HomeActivity;
import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.activities.ShowActivity;
import com.softsove.stylishtext.activities.SplashActivity;
import com.softsove.stylishtext.floating.stylish.FloatingStylishOpenShortCutActivity;
import com.softsove.stylishtext.floating.stylish.StylishProcessTextActivity;
import com.softsove.stylishtext.utils.AppOpenManager;
import com.stylish.text.fonts.stylishtext.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.bralerex.ui.*;
import app.emoticon.EmoticonListAdapter;
import app.emoticon.HomeAdapter;
import app.emoticon.NavigationClickListener;
import app.emoticon.StylishTextAdapter;
import app.text.AppOpenCallback;
import app.text.FontConverter;
import app.ui.handlers.UpdateListener;

/** The app shell and the screens that issue 5 covers. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Requests recorded since setUp, in order. The card test checks how many there are after each
     * click.
     */
    RecordingQueue queue;

    @Before
    public void setUp() {
        queue = recordRequests();
        HomeAdapter.clickCount = 0;
    }

    @Test
    public void splashRunsIntoMainActivity() {
        // Nothing starts before the splash delay. Five seconds of looper time then starts
        // MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void homeCardsOpenTheirScreensAndSendStats() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Card ids are listed in order, so cards[card - 1] is card number card.
        int[] cards = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item10, R.id.item11};
        for (int card = 1; card <= 11; card++) {
            home.getView().findViewById(cards[card - 1]).performClick();
            Intent intent = started(main);
            // Card 3 opens the emoticon grid. Every other card opens ShowActivity with its number
            // as the "Home" extra. Each click adds exactly one request, so after card n there are
            // n.
            if (card == 3) {
                assertEquals(EmoticonGridActivity.class.getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(card, intent.getIntExtra("Home", 0));
            }
            assertEquals(card, queue.requests.size());
        }
    }

    @Test
    public void mainButtonsOpenSettingsPartnerAndToolGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settings).performClick();
        // Settings is ShowActivity screen 12.
        assertEquals(12, started(main).getIntExtra("Home", 0));
        main.findViewById(R.id.partner).performClick();
        Intent partner = started(main);
        // The partner button opens a view intent for a web page rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, partner.getAction());
        assertEquals("https://partner-site.example/panel/en/", partner.getDataString());
        main.findViewById(R.id.all_tools).performClick();
        assertEquals(HomeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void homeGridMapsPositionsAndFetchesEveryFourthClick() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The grid has thirteen entries. The last, at index 12, is the favourite emoticons entry.
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals("FAVOURITE EMOTICONS", ((TextView) row(grid, 12).findViewById(R.id.nameCat)).getText().toString());
        // Requests sent while the activity was created are the baseline for the click counting
        // below.
        int banner = queue.requests.size();

        // The grid skips screen 12: index 0 maps to 1, index 11 to 13 and index 12 to 14, while
        // index 2 opens the emoticon grid.
        row(grid, 2).performClick();
        assertEquals(EmoticonGridActivity.class.getName(), started(activity).getComponent().getClassName());
        row(grid, 11).performClick();
        assertEquals(13, started(activity).getIntExtra("Home", 0));
        row(grid, 12).performClick();
        assertEquals(14, started(activity).getIntExtra("Home", 0));
        // The first three clicks send no request. The fourth, on index 0, sends one and resets the
        // counter to 0, so every navigating click counts toward the fourth.
        assertEquals(banner, queue.requests.size());
        row(grid, 0).performClick();
        assertEquals(1, started(activity).getIntExtra("Home", 0));
        assertEquals(banner + 1, queue.requests.size());
        assertEquals(0, HomeAdapter.clickCount);

        // Position 13 is past the last entry. The listener starts nothing, leaves the counter
        // unchanged and accepts a null view.
        new NavigationClickListener((HomeAdapter) grid.getAdapter(), 13).onClick(null);
        assertNull(started(activity));
        assertEquals(0, HomeAdapter.clickCount);

        activity.findViewById(R.id.backbtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showActivityShowsEachNumbersScreen() {
        // The array is indexed by screen number, and slot 0 is unused. A null entry marks a number
        // this loop does not check by fragment class. Screen 3 has no fragment, and screens 4 and
        // 8 are checked by their adapters below.
        Class<?>[] screens = {null, FontFragment.class, SymbolFragment.class, null, null, GlitchFragment.class, InputFragment.class,
                EmojiSheetFragment.class, null, PreviewFragment.class, ProNameFragment.class, NumberStyleFragment.class,
                SettingsFragment.class, ShortcutFragment.class, EmoticonsFragment.class};
        for (int number = 1; number < screens.length; number++) {
            if (screens[number] != null) {
                assertEquals(screens[number], fragment(show(number)).getClass());
            }
        }
        assertTrue(((RecyclerView) show(4).findViewById(R.id.recyclerView)).getAdapter() instanceof EmoticonListAdapter);
        assertTrue(((RecyclerView) show(8).findViewById(R.id.recyclerView)).getAdapter() instanceof StylishTextAdapter);
        assertNull(fragment(show(3)));
    }

    @Test
    public void decorationWritesSymbolsAndDeletes() {
        // The symbols button opens a bottom sheet. Each tapped symbol is appended to the input,
        // and the close button deletes one character from the end.
        SymbolFragment symbols = fragment(show(2));
        symbols.getView().findViewById(R.id.symbols).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView grid = sheet.findViewById(R.id.recyclerviewSheet);
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        assertEquals("★☆", symbols.inputText.getText().toString());
        symbols.getView().findViewById(R.id.closebtn).performClick();
        assertEquals("★", symbols.inputText.getText().toString());
    }

    @Test
    public void repeaterFollowsTextCountAndNewLineBoxAndCopies() {
        // The output follows either field as it changes. Count 3 with "hi" gives three copies
        // joined by spaces, and an empty count gives an empty output. The new-line box switches
        // the separator to a newline and back.
        InputFragment repeater = fragment(show(6));
        repeater.repeatText.setText("hi");
        repeater.countText.setText("3");
        assertEquals("hi hi hi", repeater.inputText.getText().toString());
        repeater.repeatText.setText("ab");
        assertEquals("ab ab ab", repeater.inputText.getText().toString());
        repeater.countText.setText("");
        assertEquals("", repeater.inputText.getText().toString());
        repeater.countText.setText("2");
        CheckBox newLine = repeater.getView().findViewById(R.id.new_line);
        newLine.performClick();
        assertEquals("ab\nab", repeater.inputText.getText().toString());
        newLine.performClick();
        assertEquals("ab ab", repeater.inputText.getText().toString());
        repeater.getView().findViewById(R.id.copy).performClick();
        assertEquals("ab ab", clipboard());
    }

    @Test
    public void textToPlayFillsThreeResultsToCopyAndShare() {
        ShowActivity activity = show(9);
        PreviewFragment play = fragment(activity);
        // Setting the input fills all three outputs at once. The first puts a space after each
        // converted letter. The close button then trims "ab" to "a".
        play.inputText.setText("ab");
        assertEquals("🇦 🇧 ", play.copyTextView.getText().toString());
        assertEquals("𝐚𝐛", play.secondCopyTextView.getText().toString());
        assertEquals("𝑎𝑏", play.shareTextView.getText().toString());
        play.getView().findViewById(R.id.copy).performClick();
        assertEquals("🇦 🇧 ", clipboard());
        play.getView().findViewById(R.id.copy2).performClick();
        assertEquals("𝐚𝐛", clipboard());
        play.getView().findViewById(R.id.share).performClick();
        assertEquals("𝑎𝑏", shared(activity));
        play.getView().findViewById(R.id.closebtn).performClick();
        assertEquals("a", play.inputText.getText().toString());
    }

    @Test
    public void nicknameListsDecorationsToCopy() {
        // Eight decorations are listed for the name. Row 0 wraps it with symbols on both sides.
        ProNameFragment nickname = fragment(show(10));
        nickname.inputEditText.setText("Bo");
        RecyclerView list = nickname.getView().findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.btn_copy).performClick();
        assertEquals("꧁༺ Bo ༻꧂", clipboard());
        nickname.getView().findViewById(R.id.closebtn).performClick();
        assertEquals("B", nickname.inputEditText.getText().toString());
    }

    @Test
    public void floatingOpensQuickStylesWhichCopy() {
        ShowActivity activity = show(13);
        // The open button starts the floating activity, and the test builds that activity from the
        // started intent.
        fragment(activity).getView().findViewById(R.id.open).performClick();
        Intent intent = started(activity);
        FloatingStylishOpenShortCutActivity floating = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class, intent).setup().get();
        ((EditText) floating.findViewById(R.id.editText)).setText("ab");
        RecyclerView list = floating.findViewById(R.id.recyclerView);
        // The list has one row per style the converter produces for the same text. Row 0 copies
        // the first style.
        assertEquals(new FontConverter(floating).convert("ab").size(), list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.btn_copy).performClick();
        assertEquals("𝐚𝐛", clipboard());
    }

    @Test
    public void settingsRateOpensTheStorePage() {
        ShowActivity activity = show(12);
        fragment(activity).getView().findViewById(R.id.rate).performClick();
        // Rate opens the store URI for the app's package.
        assertEquals("market://details?id=com.stylish.text.fonts.stylishtext", started(activity).getDataString());
    }

    @Test
    public void processTextCopiesAndReturnsTheTappedStyle() {
        // Builds the process-text intent another app sends for a selection, with "ab" as the
        // selected text.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "ab")
                .setClass(RuntimeEnvironment.getApplication(), StylishProcessTextActivity.class);
        StylishProcessTextActivity activity = Robolectric.buildActivity(StylishProcessTextActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Tapping row 0 copies the style, returns it as the result and finishes the activity.
        row(list, 0).performClick();
        assertEquals("𝐚𝐛", clipboard());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("𝐚𝐛", shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(activity.isFinishing());
    }

    /** An ad that the ad service would have loaded. */
    static class LoadedAd extends AppOpenAd {
        /**
         * Keeps the callback the manager attaches, so the test can fire the shown and dismissed
         * events itself.
         */
        FullScreenContentCallback callback;
        Activity shownOver;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOver = activity;
        }
    }

    @Test
    public void appOpenAdShowsOnceAndRefetchesOnDismiss() {
        // The application builds the manager at startup. Its held ad is null because no load has
        // succeeded.
        AppOpenManager manager = ((ApplicationClass) RuntimeEnvironment.getApplication()).appOpenAdManager;
        assertNull(manager.appOpenAd);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        boolean[] completed = {false};
        // Completion is checked while no ad is held, so the caller is not left waiting on a
        // missing ad.
        manager.showAd(activity, () -> completed[0] = true);
        assertTrue(completed[0]);

        LoadedAd ad = new LoadedAd();
        // Handing the manager an ad directly makes the next showAd display it over the given
        // activity with an AppOpenCallback attached.
        manager.onAdLoaded(ad);
        manager.showAd(activity, () -> { });
        assertSame(activity, ad.shownOver);
        assertTrue(ad.callback instanceof AppOpenCallback);
        // The shown event sets the shared static flag, so the showAd call that follows does not
        // show the ad again.
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        ad.shownOver = null;
        manager.showAd(activity, () -> { });
        assertNull(ad.shownOver);
        // Dismissal clears the flag and the held ad, so the next fetchAd call can load a new one.
        ad.callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
    }
}
