// Stand-in for Google Mobile Ads' interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The ad loaded. */
    public abstract void onAdLoaded(InterstitialAd ad);

    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
