/*
 * Keeps AdManager.rewardedAd in step with rewarded-ad load results, storing the loaded ad on
 * success.
 */
package ads

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobLoadListener : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        AdManager.rewardedAd = ad
    }
    /**
     * A failed load clears any earlier ad, so none stays held.
     */
    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
        AdManager.rewardedAd = null
    }
}
