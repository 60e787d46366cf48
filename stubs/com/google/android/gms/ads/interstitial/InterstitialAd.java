// Stand-in for the Google Mobile Ads SDK (not served by Maven): an interstitial ad. There is no ad
// service here, so every load ends in the failure callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails before returning; the SDK answers later.
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract void show(Activity activity);
}
