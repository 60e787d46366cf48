/*
 * Copies or shares user text with toast feedback, and after each successful copy or share attempt
 * queues a stats request on the app-wide Volley queue. Empty text stops every action early with an
 * error toast and sends no request. The queue comes from the AppComponents instance for the given
 * context and is reused by every helper.
 */
package app.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import app.toast.ToastHelper;
import app.ui.handlers.NoOpCallback;
import app.ui.handlers.StatsResponseListener;

public class ShareHelper {
   public Context context;
   public RequestQueue requestQueue;

   public ShareHelper(Context context) {
      this.context = context;
      // Requests from all helpers share this one queue.
      this.requestQueue = AppComponents.getInstance(context).requestQueue;
   }

   public void copyText(String text) {
      // isEmpty throws NullPointerException on null, and whitespace-only text counts as non-empty.
      if (text.isEmpty()) {
         ToastHelper.error(this.context, "Enter some text", Toast.LENGTH_LONG).show();
         return;
      }
      // The success toast shows before the clipboard write and quotes the copied text;
      // copyTextSilently uses the same flow with a shorter message.
      ToastHelper.success(this.context, "Copied to clipboard! Your copied text is " + text, Toast.LENGTH_SHORT, true).show();
      ClipboardManager clipboard = (ClipboardManager)this.context.getSystemService(Context.CLIPBOARD_SERVICE);

      ClipData clip = ClipData.newPlainText("simple text", text);
      // getSystemService may return null; the copy is then skipped, but the success toast and
      // stats request still happen.
      if (clipboard != null) {
         clipboard.setPrimaryClip(clip);
      }
      this.postData();
   }

   public void copyTextSilently(String text) {
      if (text.isEmpty()) {
         ToastHelper.error(this.context, "Enter some text", Toast.LENGTH_LONG).show();
         return;
      }

      ClipboardManager clipboard = (ClipboardManager)this.context.getSystemService(Context.CLIPBOARD_SERVICE);
      ToastHelper.success(this.context, "Copied to clipboard!", Toast.LENGTH_SHORT, true).show();
      ClipData data = ClipData.newPlainText("simple text", text);
      if (clipboard != null) {
         clipboard.setPrimaryClip(data);
      }
      this.postData();
   }

   // Sends a GET request to the stats endpoint after each copy or share
   public final void postData() {
      // A GET, with no request body.
      JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.example/view/getData.php", null, new StatsResponseListener(this), NoOpCallback.instance);
      // add queues the request asynchronously; the response goes to StatsResponseListener and
      // errors to NoOpCallback.
      this.requestQueue.add(request);
   }

   public void shareText(String text) {
      if (text.isEmpty()) {
         ToastHelper.error(this.context, "Enter some text", Toast.LENGTH_LONG).show();
         return;
      }
      // Any exception from building or launching the chooser is swallowed, and postData still runs
      // afterwards.
      try {
         Intent intent = new Intent(Intent.ACTION_SEND);
         intent.setType("text/plain");
         intent.putExtra(Intent.EXTRA_TEXT, text);
         // The chooser lets the user pick the receiving app.
         this.context.startActivity(Intent.createChooser(intent, "choose one"));
      } catch (Exception e) {
      }

      this.postData();
   }
}
