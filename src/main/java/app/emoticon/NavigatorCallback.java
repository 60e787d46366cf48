package app.emoticon;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Result callback that shows the loaded ad with the navigator's context cast to Activity; errors
 * are ignored.
 */
public class NavigatorCallback extends InterstitialAdLoadCallback {
   public final HomeAdapter navigator;

   @Override
   public void onAdLoaded(InterstitialAd result) {
      result.show((Activity)this.navigator.context);
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
   }

   public NavigatorCallback(HomeAdapter navigator) {
      this.navigator = navigator;
   }
}
