/*
 * Drives the app's text tools through their screens under Robolectric. Each test opens
 * ShowActivity on a screen number (or builds it with no extras), takes the fragment from its
 * container, then types into the input field and clicks rows, buttons and sheets. It checks the
 * previews, clipboard, toasts, shared chooser text and started activities that result. A recording
 * request queue is installed before every test, so a test can count the requests the app queues
 * and hand answers to their listeners.
 */
package com.softsove.stylishtext;

import static com.softsove.stylishtext.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.softsove.stylishtext.activities.ShowActivity;
import com.stylish.text.fonts.stylishtext.R;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bralerex.ui.EmojiSheetFragment;
import app.bralerex.ui.FontFragment;
import app.bralerex.ui.GlitchFragment;
import app.bralerex.ui.NumberStyleFragment;
import app.styles.TextEncoder;
import app.text.GlitchCharSets;
import app.text.FontSheetHelper;
import app.text.MapValueComparator;
import app.text.RegionalIndicatorMapper;
import app.text.ShareHelper;
import app.ui.handlers.StatsResponseListener;

/** The text tools of issue 3, used through their screens. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    RecordingQueue queue;

    @Before
    public void setUp() {
        // A new queue is made for each test, so its request list holds only what this test's
        // actions queued.
        queue = recordRequests();
    }

    static BottomSheetDialog sheet() {
        // This is only the most recent dialog, so it must be read right after the click that opens
        // the sheet; any other dialog type fails the cast.
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void fontsListEveryStyleToCopySharePreview() {
        ShowActivity activity = show(1);
        FontFragment fonts = fragment(activity);
        RecyclerView list = fonts.getView().findViewById(R.id.recycle_view_FF);
        // Before any typing, the list shows sample text in its first style, bold.
        assertEquals("𝐅𝐚𝐧𝐜𝐲 𝐓𝐞𝐱𝐭", fonts.fontAdapter.texts.get(0));
        fonts.inputText.setText("ab");
        // One row per style, 20 in all; row 0 gives bold letters and row 1 italic, so "ab" becomes
        // "𝐚𝐛" and "𝑎𝑏".
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("𝐚𝐛", ((TextView) row(list, 0).findViewById(R.id.descriptionTV)).getText().toString());
        row(list, 1).findViewById(R.id.btn_copy).performClick();
        assertEquals("𝑎𝑏", clipboard());
        assertEquals("Copied to clipboard! Your copied text is 𝑎𝑏", ShadowToast.getTextOfLatestToast());
        row(list, 1).findViewById(R.id.btn_share).performClick();
        assertEquals("𝑎𝑏", shared(activity));
        // A click on the row itself, not on its buttons, opens the preview sheet with that row's
        // styled text.
        row(list, 1).performClick();
        assertEquals("𝑎𝑏", ((TextView) sheet().findViewById(R.id.preview_font)).getText().toString());
    }

    @Test
    public void fontsKeepTextOverPauseAndEditWithButtons() {
        FontFragment fonts = fragment(show(1));
        fonts.inputText.setText("abc");
        // A click removes one character from the end: "abc" becomes "ab".
        fonts.closeButton.performClick();
        assertEquals("ab", fonts.inputText.getText().toString());
        // Pausing stores the text under key FontFragment1 in preferences MyPre, and a new activity
        // on screen 1 reads it back.
        fonts.onPause();
        assertEquals("ab", fonts.context.getSharedPreferences("MyPre", 0).getString("FontFragment1", null));
        FontFragment again = fragment(show(1));
        assertEquals("ab", again.inputText.getText().toString());
        // A long click clears everything, and a click on an empty field leaves it empty.
        again.closeButton.performLongClick();
        assertEquals("", again.inputText.getText().toString());
        again.closeButton.performClick();
        assertEquals("", again.inputText.getText().toString());
        again.getView().findViewById(R.id.symbols).performClick();
        assertTrue(sheet().isShowing());
    }

    @Test
    public void previewSheetCopiesSharesAndHides() {
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class).setup().get();
        // The preview sheet can be shown on any activity, with no screen number.
        new FontSheetHelper().showPreview(activity, "hey");
        BottomSheetDialog preview = sheet();
        assertEquals("hey", ((TextView) preview.findViewById(R.id.preview_font)).getText().toString());
        preview.findViewById(R.id.copybtn).performClick();
        assertEquals("hey", clipboard());
        preview.findViewById(R.id.sharebtn).performClick();
        assertEquals("hey", shared(activity));
        preview.findViewById(R.id.backbtn).performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void symbolSheetAppendsOrInsertsPerTabAndDeletes() {
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class).setup().get();
        EditText field = new EditText(activity);
        field.setText("ab");
        field.setSelection(1);
        FontSheetHelper.showSymbolSheet(activity, field);
        BottomSheetDialog symbols = sheet();
        RecyclerView grid = symbols.findViewById(R.id.recyclerviewSheet);
        RadioGroup tabs = symbols.findViewById(R.id.radio_group_sym);
        // With the cursor after "a", this tap still adds the symbol at the end: "ab" becomes
        // "ab★".
        row(grid, 0).performClick();
        assertEquals("ab★", field.getText().toString());
        tabs.check(R.id.rd3);
        row(grid, 0).performClick();
        assertEquals("ab★←", field.getText().toString());
        field.setSelection(1);
        // Under tab rd1 the tap inserts at the cursor: with the cursor after "a", "ab★←" becomes
        // "a★b★←".
        tabs.check(R.id.rd1);
        row(grid, 0).performClick();
        assertEquals("a★b★←", field.getText().toString());
        // back_delete drops the last character and delete clears all. On empty text, back_delete
        // leaves it empty.
        symbols.findViewById(R.id.back_delete).performClick();
        assertEquals("a★b★", field.getText().toString());
        symbols.findViewById(R.id.delete).performClick();
        assertEquals("", field.getText().toString());
        symbols.findViewById(R.id.back_delete).performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void glitchFollowsTextAndOptionsWithoutStackingMarks() {
        ShowActivity activity = show(5);
        GlitchFragment glitch = fragment(activity);
        glitch.upwardsCheck.setChecked(false);
        glitch.downwardsCheck.setChecked(false);
        // With upward and downward marks off, marks already in the input are stripped from the
        // preview, leaving "ab".
        glitch.inputText.setText("a\u030d\u0316b");
        assertEquals("ab", glitch.previewText.getText().toString());
        glitch.middleCheck.setChecked(true);
        boolean marked = false;
        // At each level from 5 to 9, removing the middle marks must give back "ab", so new marks
        // never pile on earlier ones. Added marks need to show at only one of these levels.
        for (int progress = 5; progress < 10; progress++) {
            glitch.seekBar.setProgress(progress);
            String preview = glitch.previewText.getText().toString();
            marked |= preview.length() > 2;
            assertEquals("ab", preview.replaceAll("[" + new String(GlitchCharSets.MIDDLE) + "]", ""));
        }
        assertTrue(marked);
        glitch.middleCheck.setChecked(false);
        glitch.copyButton.performClick();
        assertEquals("ab", clipboard());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());
        glitch.shareButton.performClick();
        assertEquals("ab", shared(activity));
        // The close button edits the input, not the preview, and removes one character: the
        // trailing "b".
        glitch.closeButton.performClick();
        assertEquals("a\u030d\u0316", glitch.inputText.getText().toString());
        glitch.closeButton.performLongClick();
        assertEquals("", glitch.previewText.getText().toString());
    }

    @Test
    public void numberStylesShowDigitsInEveryStyle() {
        ShowActivity activity = show(11);
        NumberStyleFragment numbers = fragment(activity);
        RecyclerView list = numbers.recyclerView;
        // Only digits are styled and letters are dropped, so "1a2" gives "①②" in row 0 and "❶❷" in
        // row 1.
        numbers.inputText.setText("1a2");
        assertEquals("①②", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString());
        row(list, 0).findViewById(R.id.Copy_stylish).performClick();
        assertEquals("①②", clipboard());
        row(list, 1).findViewById(R.id.share).performClick();
        assertEquals("❶❷", shared(activity));
        row(list, 0).performClick();
        assertEquals("①②", ((TextView) sheet().findViewById(R.id.preview_font)).getText().toString());
        // Input with no digits shows all ten digits in each style.
        numbers.inputText.setText(" ");
        assertEquals("⓪①②③④⑤⑥⑦⑧⑨", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString());
        row(list, 0).findViewById(R.id.Copy_stylish).performClick();
        assertEquals("⓪①②③④⑤⑥⑦⑧⑨", clipboard());
        numbers.inputText.setText("12");
        numbers.closeButton.performClick();
        assertEquals("1", numbers.inputText.getText().toString());
        numbers.closeButton.performLongClick();
        assertEquals("", numbers.inputText.getText().toString());
        // Once the input is cleared, the row shows empty text, not the ten-digit sample.
        assertEquals("", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void emojiTabsLoadTheirSetsAndTapsAppend() {
        EmojiSheetFragment emoji = fragment(show(7));
        TabLayout tabs = emoji.tabLayout;
        // The set shown first starts with "⚽", and a tap appends the emoji to the field.
        row(emoji.recyclerView, 0).performClick();
        assertEquals("⚽", emoji.editText.getText().toString());
        String[] flags = emoji.getResources().getStringArray(R.array.emoji_flag);
        // Tab 8 loads the emoji_flag array, and its third entry is "🏁".
        tabs.selectTab(tabs.getTabAt(8));
        assertTrue(Arrays.equals(flags, emoji.emojis));
        row(emoji.recyclerView, 2).performClick();
        assertEquals("⚽🏁", emoji.editText.getText().toString());
        // Switching tabs replaces the grid's set but leaves the typed text alone.
        tabs.selectTab(tabs.getTabAt(1));
        assertTrue(Arrays.equals(emoji.getResources().getStringArray(R.array.emoji_animals), emoji.emojis));
        emoji.copyButton.performClick();
        assertEquals("⚽🏁", clipboard());
        // Each click removes one UTF-16 unit. "🏁" is a surrogate pair, so two clicks bring "⚽🏁"
        // back to "⚽".
        emoji.closeButton.performClick();
        emoji.closeButton.performClick();
        assertEquals("⚽", emoji.editText.getText().toString());
        emoji.closeButton.performLongClick();
        assertEquals("", emoji.editText.getText().toString());
    }

    @Test
    public void shareHelperRefusesEmptyTextAndReportsEachAction() throws Exception {
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class).setup().get();
        ShareHelper helper = new ShareHelper(activity);
        int before = queue.requests.size();
        // Each action refuses empty text with a toast: nothing is copied, no chooser starts and no
        // request is queued.
        helper.copyText("");
        helper.shareText("");
        helper.copyTextSilently("");
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        assertNull(clipboard());
        assertNull(started(activity));
        assertEquals(before, queue.requests.size());
        helper.copyText("x");
        helper.shareText("x");
        // Reading the chooser here takes it off the started list, so the later null check sees
        // only activities started by the answers.
        assertEquals("x", shared(activity));
        // Copying and sharing non-empty text each queue one request, so the count grows by two.
        assertEquals(before + 2, queue.requests.size());
        // The stats answer asks for an interstitial; the ad stand-in has none, and nothing happens.
        deliver(queue.requests.get(before), "{\"admobIntentialID\":\"unit\"}");
        deliver(queue.requests.get(before), "{}");
        assertNull(started(activity));
    }

    @Test
    public void regionalLettersAndStyleOrder() {
        // Each letter, whatever its case, becomes a regional indicator followed by a space, while
        // digits and punctuation pass through unchanged.
        assertEquals("🇦 🇧 1!", new RegionalIndicatorMapper().encode("aB1!"));
        // Two separate lambdas are two distinct map keys, even though they behave the same.
        TextEncoder first = s -> s, second = s -> s;
        HashMap<TextEncoder, Integer> counts = new HashMap<>();
        counts.put(first, 2);
        counts.put(second, 1);
        // The lower count sorts first: second has 1 and first has 2, so the result is negative.
        assertTrue(new MapValueComparator(counts).compare(second, first) < 0);
        counts.remove(first);
        // The test pins that comparing a key missing from the map throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new MapValueComparator(counts).compare(first, second));
    }
}
