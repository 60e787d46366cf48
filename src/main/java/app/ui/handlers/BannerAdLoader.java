/*
 * Reads a banner ad unit id from a Volley JSON response and puts a Google Mobile Ads banner into a
 * HomeActivity layout. The activity and container are fixed at construction, and onResponse uses
 * them once the response arrives. The AdView is sized, given the id and attached to the container
 * before a default ad request starts loading it.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.softsove.stylishtext.activities.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerAdLoader implements Response.Listener {

    public final HomeActivity activity;
    public final LinearLayout container;

    public BannerAdLoader(HomeActivity homeActivity, LinearLayout adContainer) {
        this.activity = homeActivity;
        this.container = adContainer;
    }

    @Override
    public final void onResponse(Object obj) {
        final HomeActivity self = activity;
        LinearLayout bannerContainer = container;
        // The cast assumes the request delivered a JSONObject, as a Volley JSON object request
        // does.
        JSONObject json = (JSONObject) obj;

        try {
            // getString throws JSONException when the key is absent or null, so no AdView is
            // created or added and the error is only printed.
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
