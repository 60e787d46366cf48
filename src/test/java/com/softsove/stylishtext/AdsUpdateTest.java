/*
 * Robolectric tests for banner and interstitial ads driven by config answers, for the flexible
 * in-app update, and for the thread factories and the animator listener. Each test answers
 * recorded requests with JSON bodies through deliver, or calls a callback directly. It then checks
 * the resulting views, the activity an ad was shown over, or the update manager's state. setUp
 * resets the static click counter of HomeAdapter so that counts from one test do not carry into
 * the next.
 */
package com.softsove.stylishtext;

import static com.softsove.stylishtext.TestSupport.*;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.softsove.stylishtext.activities.HomeActivity;
import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.activities.ShowActivity;
import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animation.AnimationCallback;
import app.animation.AnimatorCallbackListener;
import app.bralerex.ui.HomeCallback;
import app.bralerex.ui.HomeFragment;
import app.emoticon.HomeAdapter;
import app.emoticon.NavigatorCallback;
import app.text.ActivityResultCallback;
import app.text.ShareHelper;
import app.threads.CountingThreadFactory;
import app.threads.SingleNameThreadFactory;
import app.ui.handlers.UpdateDownloadedListener;
import app.ui.handlers.UpdateListener;

/** Ads from the config answers, the in-app update, and the small utilities (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class AdsUpdateTest {
    /**
     * Requests captured since setUp, in the order they were sent. Tests index into this list to
     * choose which request to answer.
     */
    RecordingQueue queue;

    @Before
    public void setUp() {
        queue = recordRequests();
        // The counter is static, so it survives between tests in the same process unless it is
        // reset here.
        HomeAdapter.clickCount = 0;
    }

    /** An interstitial that the ad service would have loaded. */
    static class LoadedAd extends InterstitialAd {
        /**
         * Records the activity passed to show, so a test can check which screen the ad appeared
         * over.
         */
        Activity shownOver;

        @Override
        public void show(Activity activity) {
            shownOver = activity;
        }
    }

    @Test
    public void configBannerIdAddsOneBannerToHomeAndShow() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShowActivity show = show(1);
        for (Activity activity : new Activity[]{home, show}) {
            LinearLayout container = activity.findViewById(R.id.adContainer);
            // Request 0 belongs to HomeActivity and request 1 to the ShowActivity, so the index is
            // picked by activity. An empty config adds no banner. The same request is then
            // answered with a banner ID, and that adds exactly one AdView with that unit and the
            // standard banner size.
            deliver(queue.requests.get(activity == home ? 0 : 1), "{}");
            assertEquals(0, container.getChildCount());
            deliver(queue.requests.get(activity == home ? 0 : 1), "{\"admobBannerID\":\"unit-7\"}");
            assertEquals(1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals("unit-7", banner.getAdUnitId());
            assertSame(AdSize.BANNER, banner.getAdSize());
        }
    }

    @Test
    public void interstitialsLoadFromStatsAndConfigAndShowOverTheirActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeFragment homeFragment = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Clicking the first home card sends the request at index 0, which is answered twice
        // below.
        homeFragment.getView().findViewById(R.id.item1).performClick();
        // The ad stand-in answers every load with no ad: nothing is shown and nothing breaks.
        deliver(queue.requests.get(0), "{\"admobIntentialID\":\"unit-1\"}");
        deliver(queue.requests.get(0), "{}");
        LoadedAd ad = new LoadedAd();
        // The load callback is called directly with a recording ad. This checks that the home
        // fragment shows the ad over its hosting MainActivity.
        new HomeCallback(homeFragment).onAdLoaded(ad);
        assertSame(main, ad.shownOver);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // Under the every-fourth-click rule, the fourth click sends a config request, which is the
        // latest one recorded.
        for (int click = 0; click < 4; click++) {
            row(grid, 0).performClick();
        }
        deliver(queue.requests.get(queue.requests.size() - 1), "{\"admobIntentialID\":\"unit-2\"}");
        new NavigatorCallback((HomeAdapter) grid.getAdapter()).onAdLoaded(ad);
        assertSame(home, ad.shownOver);

        // The share helper's callback shows the ad over the activity the helper was built with.
        new ActivityResultCallback(new ShareHelper(main)).onAdLoaded(ad);
        assertSame(main, ad.shownOver);
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals the string
     * exactly. It returns null when nothing matches, as happens before the update snackbar
     * appears.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void flexibleUpdateDownloadsThenInstallsFromTheSnackbar() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Play Core testing manager replaces the activity's update manager. This lets
        // availability, acceptance and download progress be driven step by step.
        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        home.appUpdateManager = store;
        // The listener is registered so that download state changes reach the activity.
        store.registerListener(new UpdateDownloadedListener(home));
        // With no update available yet, this result must not open the confirmation dialog.
        new UpdateListener(home).onSuccess(store.getAppUpdateInfo().getResult());
        assertFalse(store.isConfirmationDialogVisible());

        // Version code 2 is offered as available, so the next info result opens the confirmation
        // dialog.
        store.setUpdateAvailable(2);
        new UpdateListener(home).onSuccess(store.getAppUpdateInfo().getResult());
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        // idle runs queued main-looper work, so anything the listeners posted is in the view tree
        // before the search.
        idle();
        View root = home.getWindow().getDecorView();
        assertNull(findText(root, "New app is ready!"));
        store.downloadCompletes();
        idle();
        assertNotNull(findText(root, "New app is ready!"));
        // Tapping Install on the snackbar finishes the update, which shows as the install splash
        // screen.
        findText(root, "Install").performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void threadFactoriesNameThreadsAndRunTheTask() throws Exception {
        int[] runs = {0};
        // The counting factory appends a bracketed index that starts at 0 and rises with each
        // thread. The single-name factory gives every thread the same name.
        CountingThreadFactory counting = new CountingThreadFactory("worker");
        Thread first = counting.newThread(() -> runs[0]++);
        assertEquals("worker[0]", first.getName());
        assertEquals("worker[1]", counting.newThread(() -> { }).getName());
        SingleNameThreadFactory single = new SingleNameThreadFactory("io");
        Thread second = single.newThread(() -> runs[0]++);
        assertEquals("io", second.getName());
        assertEquals("io", single.newThread(() -> { }).getName());
        // The tasks run only after start. join waits for both, so the shared counter reads 2.
        first.start();
        second.start();
        first.join();
        second.join();
        assertEquals(2, runs[0]);
        // A null name is refused at construction with a NullPointerException carrying this
        // message.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> new SingleNameThreadFactory(null));
        assertEquals("Name must not be null", refused.getMessage());
    }

    @Test
    public void animatorListenerForwardsStartAndEnd() {
        List<String> events = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The listener passes animator start and end events on to the two methods of
        // AnimationCallback.
        animator.addListener(new AnimatorCallbackListener(new AnimationCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        }));
        animator.start();
        // end() finishes a running animator at once, so both events are recorded, in order, before
        // the assertion.
        animator.end();
        assertEquals(List.of("start", "end"), events);
    }
}
