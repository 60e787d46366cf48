/*
 * Full-screen callback for an app-open ad that keeps the static AppOpenManager.isShowingAd flag in
 * step with the ad being on screen, and loads a replacement ad once it is dismissed.
 */
package app.text;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.softsove.stylishtext.utils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
   public final AppOpenManager manager;

   public AppOpenCallback(AppOpenManager manager) {
      this.manager = manager;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // The spent ad and the shared flag are cleared before fetchAd is called.
      this.manager.appOpenAd = null;
      AppOpenManager.isShowingAd = false;
      this.manager.fetchAd();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdShowedFullScreenContent() {
      AppOpenManager.isShowingAd = true;
   }
}
