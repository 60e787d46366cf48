package app.ui.handlers;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.softsove.stylishtext.activities.HomeActivity;

import d2.p_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a banner to the given container once the JSON config arrives.
 */
public final class BannerAdLoader implements p_2.b_2 {

    public final HomeActivity activity;
    public final LinearLayout container;

    public BannerAdLoader(HomeActivity homeActivity, LinearLayout adContainer) {
        this.activity = homeActivity;
        this.container = adContainer;
    }

    @Override
    public final void a(Object obj) {
        final HomeActivity self = activity;
        LinearLayout bannerContainer = container;
        JSONObject json = (JSONObject) obj;

        try {
            // A missing or non-string key throws JSONException; it is caught below, and then no
            // view is added.
            String adUnitId = json.getString("admobBannerID");
            Log.d(":ds", adUnitId);

            AdView adView = new AdView(self);
            adView.setAdSize(p2.f_2.h);
            adView.setAdUnitId(adUnitId);
            // The view joins the layout before the load request, so the ad fills space that
            // already exists.
            bannerContainer.addView(adView);

            p2.e_2.a_2 holder = new p2.e_2.a_2();
            adView.a(new p2.e_2(holder));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
