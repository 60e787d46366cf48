package com.softsove.stylishtext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.softsove.stylishtext.activities.ShowActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.text.AppComponents;

/** Shared steps of the tests: a request queue that records instead of sending, and screen lookups. */
public final class TestSupport {

    /** Keeps each request the app queues; nothing goes out. */
    public static final class RecordingQueue extends RequestQueue {
        public final List<Request<?>> requests = new ArrayList<>();

        RecordingQueue() {
            // Cache and network only satisfy the constructor; add never passes a request on.
            super(new NoCache(), new BasicNetwork(new HurlStack()));
        }

        @Override
        public <T> Request<T> add(Request<T> request) {
            requests.add(request);
            return request;
        }
    }

    /** Points the app's one request queue at a recording queue. */
    public static RecordingQueue recordRequests() {
        RecordingQueue queue = new RecordingQueue();
        // Only requests added after this swap are recorded.
        AppComponents.getInstance(RuntimeEnvironment.getApplication()).requestQueue = queue;
        return queue;
    }

    /** Hands a JSON body to a request's listener as Volley's delivery would. */
    @SuppressWarnings("unchecked")
    public static void deliver(Request<?> request, String json) throws Exception {
        // Runnable::run delivers on this thread, so the listener has run when this returns; the
        // same request can be delivered more than once.
        new ExecutorDelivery(Runnable::run).postResponse(request, Response.success(new JSONObject(json), null));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing was copied; only the first item is read.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Opens ShowActivity on a screen number, as the home cards do. */
    public static ShowActivity show(int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("Home", number);
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        // Lets posted work, such as a fragment commit, finish after setup().
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(ShowActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(com.stylish.text.fonts.stylishtext.R.id.container);
    }

    /** The row at a position, laid out. */
    public static View row(RecyclerView list, int position) {
        // Laid out again on every call so rows show current data; a row past 4000 px has no holder
        // and throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity a click started, or null. */
    public static Intent started(Activity activity) {
        // Each call removes the intent it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text shared through the chooser that was started last. */
    public static String shared(Activity activity) {
        Intent chooser = started(activity);
        // Throws NullPointerException unless that intent is a chooser carrying EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
