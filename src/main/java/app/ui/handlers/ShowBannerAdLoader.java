/*
 * Does the same banner work as the home loader, but for ShowActivity. When a Volley JSON response
 * arrives, it reads the banner ad unit id and creates a standard-size AdView. It then adds the
 * view to the stored container and starts a default ad request.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.softsove.stylishtext.activities.ShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowBannerAdLoader implements Response.Listener {

    public final ShowActivity activity;
    public final LinearLayout container;

    public ShowBannerAdLoader(ShowActivity showActivity, LinearLayout adContainer) {
        this.activity = showActivity;
        this.container = adContainer;
    }

    @Override
    public final void onResponse(Object obj) {
        final ShowActivity self = activity;
        LinearLayout bannerContainer = container;
        // The cast assumes the request delivered a JSONObject.
        JSONObject json = (JSONObject) obj;

        try {
            // A missing or null key throws JSONException, so no banner is added and the trace is
            // only printed.
            String adUnitId = json.getString("admobBannerID");
            Log.d(":ds", adUnitId);

            AdView adView = new AdView(self);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(adUnitId);
            bannerContainer.addView(adView);

            AdRequest.Builder holder = new AdRequest.Builder();
            adView.loadAd(holder.build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
