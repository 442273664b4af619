// Stand-in for Google Mobile Ads' rewarded ad load callback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    /** The ad loaded. */
    public abstract void onAdLoaded(RewardedAd ad);

    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
