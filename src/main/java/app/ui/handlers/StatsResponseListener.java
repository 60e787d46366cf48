package app.ui.handlers;

import com.softsove.stylishtext.activities.MainActivity;

import d2.p_2;

import app.bralerex.ui.HomeCallback;
import app.bralerex.ui.HomeFragment;
import app.text.ActivityResultCallback;
import app.text.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only a() is implemented here. It handles HomeFragment through kind 1, and every other kind as
 * ShareHelper.
 */
public final class StatsResponseListener implements c3.b_2.c_2, p_2.b_2 {
    public final int kind;
    public final Object target;

    public StatsResponseListener(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public StatsResponseListener(HomeFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public StatsResponseListener(ShareHelper shareHelper) {
        this.kind = 2;
        this.target = shareHelper;
    }


    @Override
    public void a(Object obj) {
        switch (kind) {
            case 1:
                HomeFragment self1 = (HomeFragment) target;
                JSONObject json1 = (JSONObject) obj;
                try {
                    p2.e_2.a_2 holder1 = new p2.e_2.a_2();
                    p2.e_2 request1 = new p2.e_2(holder1);
                    String adUnitId1 = json1.getString("admobIntentialID");
                    // Passes the fragment's activity field as context; HomeCallback receives the
                    // result.
                    y2.a_2.a(self1.activity, adUnitId1, request1, new HomeCallback(self1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The target is cast to ShareHelper, so only the ShareHelper constructor fits this
            // branch.
            default:
                ShareHelper self2 = (ShareHelper) target;
                JSONObject json2 = (JSONObject) obj;
                try {
                    p2.e_2.a_2 holder2 = new p2.e_2.a_2();
                    p2.e_2 request2 = new p2.e_2(holder2);
                    // Same key as the other loaders. JSON errors are swallowed, and then nothing
                    // is requested.
                    String adUnitId2 = json2.getString("admobIntentialID");
                    y2.a_2.a(self2.context, adUnitId2, request2, new ActivityResultCallback(self2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
