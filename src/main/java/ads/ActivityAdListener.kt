package ads

import android.app.Activity

import com.google.android.gms.ads.FullScreenContentCallback
import com.startapp.sdk.adsbase.StartAppAd

class ActivityAdListener(
    val activity: Activity
) : FullScreenContentCallback() {
    // Showing failed: drop the ad, fall back to StartApp and load the next one
    override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
        AdManager.interstitialAd = null
        AdManager.showingAd = true
        StartAppAd.showAd(activity)
        AdManager.pendingShow = false
        AdManager.loadInterstitial(activity, EmptyUnitCallback)
    }

    // Ad is on screen
    override fun onAdShowedFullScreenContent() {
        AdManager.adDisplayed = true
    }

    // Ad closed: drop it and load the next one
    override fun onAdDismissedFullScreenContent() {
        // Clearing the reference first lets loadInterstitial pass its non-null guard and request a
        // new ad.
        AdManager.interstitialAd = null
        AdManager.showingAd = true
        AdManager.adDisplayed = false
        AdManager.loadInterstitial(activity, EmptyUnitCallback)
    }

    /**
     * Used where the reload result needs no follow-up.
     */
    object EmptyUnitCallback : Function0<Unit> {
        override fun invoke() {
            /* no-op */
        }
    }
}
