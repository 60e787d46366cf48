package app.text;

import android.app.Activity;

import app.ads.ActionRequest;
import app.adload.ActionHandler;
import app.adload.CallbackResult;

/**
 * Action handler that shows a loaded result over the helper's context; failures are ignored.
 */
public class ActivityResultCallback extends ActionHandler {
   public final ShareHelper helper;

   public ActivityResultCallback(ShareHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onFailure(ActionRequest request) {
   }

   @Override
   public void onLoaded(Object result) {
      ((CallbackResult)result).show((Activity)this.helper.context);
   }
}
