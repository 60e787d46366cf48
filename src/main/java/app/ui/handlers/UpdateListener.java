/*
 * One target serves two unrelated callbacks. As a Play Core success listener, it starts a flexible
 * in-app update flow from HomeActivity when one is available. As a Volley listener, it reads an
 * interstitial ad unit id from JSON and loads an interstitial for a HomeAdapter, with a
 * NavigatorCallback taking the result.
 */
package app.ui.handlers;

import android.content.IntentSender;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.softsove.stylishtext.activities.HomeActivity;

import app.emoticon.HomeAdapter;
import app.emoticon.NavigatorCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Either constructor works, but onSuccess() casts target to HomeActivity and onResponse() casts it to HomeAdapter.
 * Each callback needs the matching constructor.
 */
public final class UpdateListener implements OnSuccessListener, Response.Listener {
    public final Object target;

    public UpdateListener(HomeActivity activity) {
        this.target = activity;
    }

    public UpdateListener(HomeAdapter adapter) {
        this.target = adapter;
    }

    @Override
    public void onSuccess(Object obj) {
        final HomeActivity self = (HomeActivity) target;
        final AppUpdateInfo info = (AppUpdateInfo) obj;
        // Proceeds only when an update is available and the flexible type is allowed; otherwise
        // nothing happens.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // Launches the update dialog from this activity, and the result comes back to it
                // with request code 100.
                self.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, self, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        final HomeAdapter self = (HomeAdapter) target;
        JSONObject json = (JSONObject) obj;
        try {
            AdRequest.Builder holder = new AdRequest.Builder();
            AdRequest request = holder.build();
            // getString throws JSONException when the key is absent or null, so no ad is
            // requested.
            String adUnitId = json.getString("admobIntentialID");
            // The load runs asynchronously, and NavigatorCallback receives the ad or failure for
            // this adapter.
            InterstitialAd.load(self.context, adUnitId, request, new NavigatorCallback(self));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
