package ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.ads.AdRequestConverter
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.AppOpenAdLoadListener
import com.google.android.gms.internal.ads.AppOpenAdLoader
import com.google.android.gms.internal.ads.AppOpenAdLoaderFactory
import com.google.android.gms.internal.ads.AppOpenAdOptions
import com.google.android.gms.internal.ads.ClientApi
import com.google.android.gms.internal.ads.ClientApiHolder
import com.google.android.gms.internal.ads.ClientLog
import com.google.android.gms.internal.ads.InternalAdRequest
import com.google.android.gms.internal.ads.InternalAdRequestBuilder
import com.google.android.gms.internal.ads.InternalAdSize
import com.startapp.sdk.adsbase.StartAppAd

import java.util.Date
import java.util.Objects

object AdManager {
    var interstitialUnitId = ""
    var appOpenUnitId = ""
    @JvmField var bannerUnitId = ""

    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    var appOpenAd: AppOpenAd? = null

    var pendingShow = false
    var showingAd = false
    var adDisplayed = false

    fun loadInterstitial(context: Context, callback: () -> Unit) {
        // Only one interstitial is held; while one is stored, no request is made and callback is
        // never invoked.
        if (interstitialAd != null) return
        val request = AdRequest.Builder().build()
        InterstitialAd.load(context, interstitialUnitId, request, InterstitialLoadCallback(callback))
    }

    fun loadAppOpenAd(context: Context, callback: (loaded: Boolean) -> Unit) {
        // While an app-open ad is held, this returns without invoking callback.
        if (isAppOpenAdLoaded()) return

        // Build the ad request
        val builder = InternalAdRequestBuilder()
        builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = InternalAdRequest(builder)

        // Load the app-open ad
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                callback(false)
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                Date().time
                callback(true)
            }
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appOpenUnitId, "adUnitId cannot be null.")
        val adapterCreator = AdapterCreator()
        val requestConverter = AdRequestConverter.instance
        try {
            val adSize = InternalAdSize.appOpen()
            val clientApi: ClientApi = ClientApiHolder.instance.clientApi
            Objects.requireNonNull(clientApi)
            // If the loader comes back null, no request is sent and callback is never invoked.
            val adLoader = AppOpenAdLoaderFactory(clientApi, context, adSize, appOpenUnitId, adapterCreator, 1).create(context, false) as AppOpenAdLoader?
            val options = AppOpenAdOptions(1)
            if (adLoader != null) {
                adLoader.setOptions(options)
                adLoader.setListener(AppOpenAdLoadListener(loadCallback, appOpenUnitId))
                adLoader.load(requestConverter.convert(context, request))
            }
        } catch (e: RemoteException) {
            // A remote failure is only logged; callback is not invoked.
            ClientLog.error("#007 Could not call remote method.", e)
        }
    }

    fun isAppOpenAdLoaded(): Boolean = appOpenAd != null

    /**
     * The first call queues a show, the next one displays an interstitial.
     */
    @JvmStatic fun toggleShow(activity: Activity) {
        // While an ad is on screen, toggles are ignored and pendingShow keeps its value.
        if (adDisplayed) {
            return
        }
        // StartApp fallbacks also clear pendingShow, so after one the next toggle queues again
        // instead of showing.
        if (pendingShow) {
            // second toggle hits -> actually display
            showInterstitial(activity)
            pendingShow = false
        } else {
            // first toggle queues up a show
            pendingShow = true
        }
    }

    /**
     * Attempt to show an interstitial:
     * - AdMob first if loaded
     * - else StartApp
     */
    fun showInterstitial(activity: Activity) {
        if (adDisplayed) {
            return
        }
        // A held interstitial is not cleared here; ActivityAdListener clears it when the ad
        // closes or fails to show.
        interstitialAd?.let { ad ->
            ad.setFullScreenContentCallback(ActivityAdListener(activity))
            ad.show(activity)
        } ?: run {
            // fallback to StartApp
            showingAd = true

            StartAppAd.showAd(activity)
            pendingShow = false
            // interstitialAd is null on this path, so the reload is not skipped by its guard.
            loadInterstitial(activity, NoOpUnitCallback)
        }
    }

    fun showAppOpenAd(activity: Activity, callback: (failedToShow: Boolean) -> Unit) {
        if (adDisplayed) {
            return
        }
        // Precondition: isAppOpenAdLoaded() is true, otherwise the !! throws.
        appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Ad closed: drop it and load the next one
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                adDisplayed = false
                // appOpenAd is cleared first so the guard in loadAppOpenAd does not skip the
                // reload.
                loadAppOpenAd(activity, BooleanResultIgnorer)
                // Closing reports false to the caller; a failed show below reports true.
                callback(false)
            }

            // Showing failed: show an interstitial instead
            override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                // if nothing else is up...
                if (!adDisplayed) {
                    interstitialAd?.let { ad ->
                        ad.setFullScreenContentCallback(ActivityAdListener(activity))
                        ad.show(activity)
                    } ?: run {
                        // fallback to StartApp
                        showingAd = true

                        StartAppAd.showAd(activity)
                        pendingShow = false
                        loadInterstitial(activity, NoOpUnitCallback)
                    }
                }
                callback(true)
            }

            // Ad is on screen
            override fun onAdShowedFullScreenContent() {
                adDisplayed = true
            }
        })
        appOpenAd!!.show(activity)
    }

    class InterstitialLoadCallback(
        val callback: () -> Unit
    ) : InterstitialAdLoadCallback() {
        /**
         * Callback runs after both success and failure, so it only signals that loading finished.
         */
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            callback()
        }
        override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
            interstitialAd = null
            callback()
        }
    }

    object NoOpUnitCallback : Function0<Unit> {
        override fun invoke() { /* no-op */ }
    }

    /**
     * Used where the result of an app-open ad reload needs no handling.
     */
    object BooleanResultIgnorer : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) { /* no-op */ }
    }
}
