package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the toasts of failed and done actions; the caller shows them.
 */
public class ToastHelper {
   /**
    * Neither method shows the toast. A caller that drops the returned toast shows nothing.
    */
   public static Toast error(Context context, String message, int duration) {
      return Toast.makeText(context, message, duration);
   }

   public static Toast success(Context context, String message, int duration, boolean withIcon) {
      return Toast.makeText(context, message, duration);
   }
}
