package app.ui.handlers;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.softsove.stylishtext.activities.ShowActivity;

import d2.p_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same banner flow as BannerAdLoader, but for ShowActivity.
 */
public final class ShowBannerAdLoader implements p_2.b_2 {

    public final ShowActivity activity;
    public final LinearLayout container;

    public ShowBannerAdLoader(ShowActivity showActivity, LinearLayout adContainer) {
        this.activity = showActivity;
        this.container = adContainer;
    }

    @Override
    public final void a(Object obj) {
        final ShowActivity self = activity;
        LinearLayout bannerContainer = container;
        JSONObject json = (JSONObject) obj;

        try {
            // If the key is absent, the JSONException is caught and no banner view is added.
            String adUnitId = json.getString("admobBannerID");
            Log.d(":ds", adUnitId);

            AdView adView = new AdView(self);
            adView.setAdSize(p2.f_2.h);
            adView.setAdUnitId(adUnitId);
            // Added before the load call, so the ad lands in a view already in the layout.
            bannerContainer.addView(adView);

            p2.e_2.a_2 holder = new p2.e_2.a_2();
            adView.a(new p2.e_2(holder));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
