// Stand-in for Google Mobile Ads' internal app-open load listener (obfuscated name v3.jc): it passes a
// load's answer on to the AppOpenAd.AppOpenAdLoadCallback.
package v3;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class jc {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public jc(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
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
