/*
 * Interstitial-ad load callback that shows the ad as soon as it loads, over the context held by
 * the given ShareHelper; a failed load does nothing.
 */
package app.text;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ActivityResultCallback extends InterstitialAdLoadCallback {
   public final ShareHelper helper;

   public ActivityResultCallback(ShareHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
   }

   @Override
   public void onAdLoaded(InterstitialAd result) {
      // The cast throws ClassCastException if the helper was built with a context that is not an
      // Activity.
      result.show((Activity)this.helper.context);
   }
}
