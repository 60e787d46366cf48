package com.softsove.stylishtext.utils;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.softsove.stylishtext.ApplicationClass;

import app.text.AppOpenCallback;

/**
 * Loads one app-open ad ahead and shows it at start; it is its own load callback.
 */
public class AppOpenManager extends AppOpenAd.AppOpenAdLoadCallback {
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    /**
     * Shared by every instance, set while an ad is on screen.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd = null;

    public AppOpenManager(Application application) {
        this.application = application;
        // The first request goes out as soon as the manager exists, so an ad may be ready by the
        // first showAd.
        this.fetchAd();
    }

    /**
     * Asks for an ad unless one is already held.
     */
    public void fetchAd() {
        // Only a held ad stops a new request.
        if (this.appOpenAd == null) {
            AppOpenAd.load(this.application, AD_UNIT_ID, new AdRequest.Builder().build(), this);
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Held until the ad is dismissed, after which the field reads null again.
        this.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * Shows the held ad over the activity; with none held, or one already showing, it asks for the
     * next one. Either way the callback is told at once, so the caller moves on behind the ad.
     */
    public void showAd(Activity activity, ApplicationClass.AppOpenAdCallback callback) {
        if (!isShowingAd && this.appOpenAd != null) {
            // Each show gets a new callback tied to this manager. That callback is what sets and
            // clears isShowingAd around the ad.
            this.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            this.appOpenAd.show(activity);
        } else {
            this.fetchAd();
        }
        callback.onComplete();
    }
}
