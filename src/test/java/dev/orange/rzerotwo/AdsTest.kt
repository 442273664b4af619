/*
 * Checks the ad behaviour of the running app: the start-up wiring of analytics, ad unit ids and
 * consent; the app-open ad on return to the foreground, with StartApp as fallback; and
 * toggleShow's interstitial on every second call, with its waiting and fallback cases.
 * StartAppAd.shown counts StartApp shows, so each case compares it with the count taken before.
 */
package dev.orange.rzerotwo

import android.os.Looper
import ads.ActivityAdListener
import ads.AdManager
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.skinsblox.grandma.escape.R
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.metadata.MetaData
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppHarness() {
    @Test
    fun appStartActivatesAnalyticsReadsAdUnitsAndAppliesConsent() {
        launch()
        idle()
        assertEquals(activity.getString(R.string.metrika_id), YandexMetrica.activatedKey)
        assertEquals(activity.getString(R.string.inter), AdManager.interstitialUnitId)
        assertEquals(activity.getString(R.string.open_app), AdManager.appOpenUnitId)
        assertEquals(activity.getString(R.string.banner), AdManager.bannerUnitId)
        // Consent reaches both Unity's committed metadata and AdColony's app options.
        assertEquals(true, MetaData.committed["gdpr.consent"])
        val options = AdColonyMediationAdapter.getAppOptions().options
        assertTrue(options.getBoolean("gdpr_required"))
        assertEquals("1", options.getString("gdpr_consent_string"))
        // There is exactly one AppOpenManager because the harness removes earlier tests' managers
        // from ProcessLifecycleOwner; a second one here means the app registered twice.
        assertEquals(1, appOpenManagers().size)
    }

    /**
     * Stops the activity and lets a second of main-looper time pass so the process lifecycle's
     * delayed stop is dispatched, then brings the activity back.
     */
    private fun toBackgroundAndBack() {
        controller!!.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller!!.restart().resume()
        idle()
    }

    @Test
    fun comingToTheForegroundShowsTheAppOpenAdElseAnInterstitial() {
        openMain()
        waitUntil { AdManager.appOpenAd != null }
        val appOpenAd = AdManager.appOpenAd
        val startAppShown = StartAppAd.shown
        toBackgroundAndBack()
        // On return the app-open ad is used up and a new one is loaded, so a different instance
        // appears while StartApp's count stays the same.
        waitUntil { AdManager.appOpenAd != null && AdManager.appOpenAd !== appOpenAd }
        assertEquals(startAppShown, StartAppAd.shown)

        // no app-open ad and no interstitial loaded: StartApp shows
        AdManager.appOpenAd = null
        AdManager.interstitialAd = null
        toBackgroundAndBack()
        assertEquals(startAppShown + 1, StartAppAd.shown)
        waitUntil { AdManager.appOpenAd != null }
    }

    @Test
    fun toggleShowShowsAnInterstitialEverySecondCall() {
        openMain()
        AdManager.pendingShow = false
        waitUntil { AdManager.interstitialAd != null }
        val interstitial = AdManager.interstitialAd
        val startAppShown = StartAppAd.shown
        // The first call only arms pendingShow, and the loaded interstitial stays in place.
        AdManager.toggleShow(activity)
        assertTrue(AdManager.pendingShow)
        assertSame(interstitial, AdManager.interstitialAd)

        // The second call clears pendingShow and shows the interstitial.
        AdManager.toggleShow(activity)
        assertFalse(AdManager.pendingShow)
        idle()
        // shown, closed, dropped, and the next one loaded
        waitUntil { AdManager.interstitialAd != null && AdManager.interstitialAd !== interstitial }
        assertFalse(AdManager.adDisplayed)
        assertEquals(startAppShown, StartAppAd.shown)

        // a show that fails falls back to StartApp and drops the ad for the next one
        val failed = AdManager.interstitialAd
        // Reports a failed show directly through the activity's listener.
        ActivityAdListener(activity).onAdFailedToShowFullScreenContent(AdError("show failed"))
        assertEquals(startAppShown + 1, StartAppAd.shown)
        waitUntil { AdManager.interstitialAd != null && AdManager.interstitialAd !== failed }
    }

    @Test
    fun toggleShowWaitsWhileAnAdIsOnScreenAndFallsBackToStartAppWithoutFill() {
        openMain()
        val startAppShown = StartAppAd.shown
        // While an ad is on screen, toggleShow leaves pendingShow set and shows nothing.
        AdManager.adDisplayed = true
        AdManager.pendingShow = true
        AdManager.toggleShow(activity)
        assertTrue(AdManager.pendingShow)
        assertEquals(startAppShown, StartAppAd.shown)

        AdManager.adDisplayed = false
        // noFill makes the next load fail, so loadInterstitial leaves no interstitial and the next
        // toggleShow must fall back to StartApp.
        AdRequest.noFill = true
        AdManager.interstitialAd = null
        AdManager.loadInterstitial(activity) {}
        idle()
        assertNull(AdManager.interstitialAd)
        AdManager.toggleShow(activity)
        assertEquals(startAppShown + 1, StartAppAd.shown)
        assertFalse(AdManager.pendingShow)
    }
}
