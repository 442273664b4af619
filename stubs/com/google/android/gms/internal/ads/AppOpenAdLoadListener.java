// Stand-in for Google Mobile Ads' internal app-open load listener: it passes a load's answer on to
// the AppOpenAd.AppOpenAdLoadCallback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdLoadListener {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenAdLoadListener(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void loaded() {
        callback.onAdLoaded(new AppOpenAd(adUnitId));
    }

    public void failed(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
