package com.softsove.stylishtext;

import android.app.Application;

import com.softsove.stylishtext.utils.AppOpenManager;

/**
 * The app's Application: holds the app-open ad manager that the splash asks before it moves on.
 */
public class ApplicationClass extends Application {
    public AppOpenManager appOpenAdManager;

    /**
     * Told when the app-open ad is done, or at once when there is none to show.
     */
    public interface AppOpenAdCallback {
        void onComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the manager exists by the
        // time the splash asks for it.
        this.appOpenAdManager = new AppOpenManager(this);
    }
}
