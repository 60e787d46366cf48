package app.ui.handlers;

import android.content.IntentSender;

import com.softsove.stylishtext.activities.HomeActivity;

import d2.p_2;

import app.emoticon.HomeAdapter;
import app.emoticon.NavigatorCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Either constructor works, but f() casts target to HomeActivity and a() casts it to HomeAdapter.
 * Each callback needs the matching constructor.
 */
public final class UpdateListener implements v5.b_2, p_2.b_2 {
    public final Object target;

    public UpdateListener(HomeActivity activity) {
        this.target = activity;
    }

    public UpdateListener(HomeAdapter adapter) {
        this.target = adapter;
    }

    @Override
    public void f(Object obj) {
        final HomeActivity self = (HomeActivity) target;
        final l5.a_2 info = (l5.a_2) obj;
        // Proceeds only when info.a is 2 and the lookup returns non-null; otherwise nothing
        // happens.
        if (info.a == 2 && info.a(l5.c_2.c(0)) != null) {
            try {
                // A failure to send the intent is only logged.
                self.consentManager.b(info, 0, self, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(Object obj) {
        final HomeAdapter self = (HomeAdapter) target;
        JSONObject json = (JSONObject) obj;
        try {
            p2.e_2.a_2 holder = new p2.e_2.a_2();
            p2.e_2 request = new p2.e_2(holder);
            // The key spelling must match the JSON exactly. A missing key is caught, and then
            // nothing loads.
            String adUnitId = json.getString("admobIntentialID");
            y2.a_2.a(self.context, adUnitId, request, new NavigatorCallback(self));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
