package app.text;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue that every screen of the app sends through.
 */
public class AppComponents {
   public static AppComponents instance;
   public RequestQueue requestQueue;

   public AppComponents(Context context) {
      // Holding the application context stops the queue from keeping an activity alive after it
      // closes.
      this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
   }

   /**
    * synchronized so that two threads calling at once cannot build two queues.
    */
   public static synchronized AppComponents getInstance(Context context) {
      if (instance == null) {
         instance = new AppComponents(context);
      }
      return instance;
   }
}
