/*
 * Shows an ad each time the whole app process comes to the foreground. Activity callbacks record
 * the latest started or resumed activity. A process-lifecycle observer then calls onSTART on
 * foreground and uses that activity as the ad host. MyApp builds one instance, in the main process
 * only.
 */
package dev.orange.rzerotwo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import ads.AdManager
import ads.DismissBooleanConsumer
import ads.ResumeBooleanConsumer

class AppOpenManager(myApp: MyApp) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Last activity started or resumed. It is never cleared, because the stopped and destroyed
     * callbacks are empty, so it can point at an activity that is no longer shown.
     */
    var currentActivity: Activity? = null

    /**
     * Both registrations happen in the constructor and are never removed. The object therefore
     * lives as long as the process.
     */
    init {
        Log.d("loggy", "AppOpenManager init")
        myApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        Log.d("loggy", "AppOpenManager onActivityStarted")

        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("loggy", "AppOpenManager onActivityResumed")

        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onSTART() {
        Log.d("loggy", "AppOpenManager onSTART()")
        // Requires an earlier onActivityStarted or onActivityResumed to have set currentActivity;
        // the !! throws if none has.
        val currentActivity = currentActivity!!
        // A loaded app-open ad is shown; otherwise an interstitial is shown and an app-open ad is
        // loaded for the next start.
        if (AdManager.isAppOpenAdLoaded()) {
            AdManager.showAppOpenAd(currentActivity, DismissBooleanConsumer)
        } else {
            AdManager.showInterstitial(currentActivity)
            AdManager.loadAppOpenAd(currentActivity, ResumeBooleanConsumer)
        }
    }
}
