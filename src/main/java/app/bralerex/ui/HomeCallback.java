package app.bralerex.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeCallback
        extends InterstitialAdLoadCallback  {
    public final HomeFragment owner;

    public HomeCallback( HomeFragment owner) {
        this.owner = owner;
    }

    /**
     * A failed load needs no handling here; only a loaded ad is shown.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {

        result.show(owner.requireActivity());
    }


}
