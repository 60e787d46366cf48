package app.text;

import com.softsove.stylishtext.utils.AppOpenManager;

import app.ads.AdError;
import app.ads.FullScreenCallback;

public class AppOpenCallback extends FullScreenCallback {
   public final AppOpenManager manager;

   public AppOpenCallback(AppOpenManager manager) {
      this.manager = manager;
   }

   /**
    * Clears the shown ad and the static flag before fetching, so the next fetch starts with no ad
    * held.
    */
   @Override
   public void onDismissed() {
      this.manager.appOpenAd = null;
      AppOpenManager.isShowingAd = false;
      this.manager.fetchAd();
   }

   @Override
   public void onFailedToShow(AdError error) {
   }

   @Override
   public void onImpression() {
   }

   /**
    * The static flag is shared by every AppOpenManager instance.
    */
   @Override
   public void onShown() {
      AppOpenManager.isShowingAd = true;
   }
}
