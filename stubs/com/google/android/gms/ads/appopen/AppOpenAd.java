// Stand-in for Google Mobile Ads' app-open ad, loaded through the internal app-open load chain (AppOpenAdLoader);
// showing it posts "shown", then "dismissed", and nothing is drawn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts "shown", then "dismissed". */
    public void show(Activity activity) {
        FullScreenContentCallback.postShowAndDismiss(callback);
    }

    /** The app-open ad's load callback. */
    public abstract static class AppOpenAdLoadCallback {
        /** The load failed. */
        public abstract void onAdFailedToLoad(LoadAdError error);

        /** The ad loaded. */
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
