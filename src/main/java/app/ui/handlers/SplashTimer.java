/*
 * A splash countdown that does nothing on each tick and moves on to MainActivity when time runs
 * out. If the application object is the app's ApplicationClass, the move waits until its app-open
 * ad manager calls the completion callback. Otherwise MainActivity starts at once.
 */
package app.ui.handlers;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.softsove.stylishtext.ApplicationClass;
import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.activities.SplashActivity;

public class SplashTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashTimer(SplashActivity splashActivity, long timeMs, long tickMs) {
        super(timeMs, tickMs);
        this.activity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Application application = activity.getApplication();
        // The instanceof check lets any other Application type fall through to a direct start
        // instead of a failed cast.
        if (application instanceof ApplicationClass) {
            ApplicationClass applicationClass = (ApplicationClass) application;
            SplashActivity activity = this.activity;
            ApplicationClass.AppOpenAdCallback callback = new ApplicationClass.AppOpenAdCallback() {
                @Override
                public void onComplete() {
                    SplashActivity activity2 = SplashTimer.this.activity;
                    // Runs only when the ad manager calls onComplete; without that call
                    // MainActivity is never started.
                    activity2.startActivity(new Intent(activity2, MainActivity.class));
                }
            };
            applicationClass.appOpenAdManager.showAd(activity, callback);
        } else {
            SplashActivity activity = this.activity;
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }

}
