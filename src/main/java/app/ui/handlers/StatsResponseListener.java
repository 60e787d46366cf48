/*
 * A Volley success listener that reads an interstitial ad unit id from a JSON config and starts
 * loading an interstitial with a default request. The constructor's kind code decides which owner
 * supplies the context and which load callback receives the result. For kind 1 that is
 * HomeFragment's activity with a HomeCallback; otherwise ShareHelper's context with an
 * ActivityResultCallback. The load itself is asynchronous.
 */
package app.ui.handlers;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.softsove.stylishtext.activities.MainActivity;

import app.bralerex.ui.HomeCallback;
import app.bralerex.ui.HomeFragment;
import app.text.ActivityResultCallback;
import app.text.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only onResponse() is implemented here. It handles HomeFragment through kind 1, and every other kind as
 * ShareHelper.
 */
public final class StatsResponseListener implements Response.Listener {
    /**
     * Fixed by the constructor overload: 0 for MainActivity, 1 for HomeFragment, 2 for
     * ShareHelper.
     */
    public final int kind;
    public final Object target;

    public StatsResponseListener(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public StatsResponseListener(HomeFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public StatsResponseListener(ShareHelper shareHelper) {
        this.kind = 2;
        this.target = shareHelper;
    }


    @Override
    public void onResponse(Object obj) {
        switch (kind) {
            case 1:
                HomeFragment self1 = (HomeFragment) target;
                JSONObject json1 = (JSONObject) obj;
                try {
                    AdRequest.Builder holder1 = new AdRequest.Builder();
                    AdRequest request1 = holder1.build();
                    // getString throws JSONException when the key is absent or null, which skips
                    // the load and only prints the trace.
                    String adUnitId1 = json1.getString("admobIntentialID");
                    // HomeCallback receives the loaded ad or the load failure for this fragment.
                    InterstitialAd.load(self1.activity, adUnitId1, request1, new HomeCallback(self1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                ShareHelper self2 = (ShareHelper) target;
                JSONObject json2 = (JSONObject) obj;
                try {
                    AdRequest.Builder holder2 = new AdRequest.Builder();
                    AdRequest request2 = holder2.build();
                    String adUnitId2 = json2.getString("admobIntentialID");
                    // ActivityResultCallback receives the load outcome for this ShareHelper.
                    InterstitialAd.load(self2.context, adUnitId2, request2, new ActivityResultCallback(self2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
