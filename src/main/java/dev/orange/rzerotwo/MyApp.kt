/*
 * Application startup. It stores the app context and activates Yandex Metrica in every process. In
 * the main process only, it also sets the ad unit ids, starts Mobile Ads initialization and
 * creates AppOpenManager. The main process is found by matching this pid's process name against
 * the package name.
 */
package dev.orange.rzerotwo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.os.RemoteException
import android.util.Log

import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdLog
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.FallbackInitStatus
import com.google.android.gms.internal.ads.Flag
import com.google.android.gms.internal.ads.FlagRegistry
import com.google.android.gms.internal.ads.MainThread
import com.google.android.gms.internal.ads.MobileAdsSettingManager
import com.google.android.gms.internal.ads.NotifyInitializedTask
import com.google.android.gms.internal.ads.ObjectHolder
import com.google.android.gms.internal.ads.SettingsLoader
import com.google.android.gms.internal.ads.StartupListener
import com.skinsblox.grandma.escape.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import ads.AdManager
import ads.MobileAdsInitializer

import java.util.Objects

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Log.d("loggy", "App onCreate()")
        // Set first so that code reading MyApp.appContext during startup finds it initialized.
        appContext = applicationContext

        val config: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrika_id)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        val packageName = packageName
        val myPid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Stays null if no running process has this pid, which makes isMainProcess false and skips
        // all ad setup.
        var processName: String? = null
        for (info in manager.runningAppProcesses) {
            if (info.pid != myPid) continue
            processName = info.processName
            break
        }
        // Secondary processes carry names such as "package:suffix", so only the main process
        // matches the package name exactly.
        val isMainProcess = packageName == processName

        if (isMainProcess) {
            Log.d("loggy", "App isMainProcess")
            StartAppAd.disableSplash()
            StartAppSDK.setTestAdsEnabled(false)
            val openAppId = getString(R.string.open_app)
            val interstitial = getString(R.string.inter)
            val banner = getString(R.string.banner)
            // The unit ids are set before AppOpenManager exists, since its first ON_START may
            // already show or load ads.
            AdManager.interstitialUnitId = interstitial
            AdManager.appOpenUnitId = openAppId
            AdManager.bannerUnitId = banner

            // Mobile Ads initialization; listeners added while it runs are notified later
            val initListener = MobileAdsInitializer(this)
            // Shared singleton whose lock, flags and listener list coordinate every caller that
            // initializes Mobile Ads.
            val settingManager = MobileAdsSettingManager.getInstance()
            // Under the lock, the listener is queued if initializing is set and called at once if
            // initialized is set. Otherwise initializing is set and startup begins.
            synchronized(settingManager.lock) {
                if (settingManager.initializing) {
                    MobileAdsSettingManager.getInstance().listeners.add(initListener)
                } else if (settingManager.initialized) {
                    initListener.onInitializationComplete(settingManager.getInitializationStatus())
                } else {
                    // Set before any work, so a concurrent caller waiting on the lock queues its
                    // listener instead of starting a second initialization.
                    settingManager.initializing = true
                    MobileAdsSettingManager.getInstance().listeners.add(initListener)
                    try {
                        // The loader is created once and reused on later calls.
                        if (SettingsLoader.instance == null) {
                            SettingsLoader.instance = SettingsLoader(9, null)
                        }
                        SettingsLoader.instance.load(this, null)
                        // The client must exist before setListener, setAdapterCreator and start
                        // are called on it.
                        settingManager.ensureClient(this)
                        settingManager.client.setListener(StartupListener(settingManager))
                        settingManager.client.setAdapterCreator(AdapterCreator())
                        settingManager.client.start()
                        settingManager.client.d3(null, ObjectHolder(null))
                        Objects.requireNonNull(settingManager.requestConfiguration)
                        Objects.requireNonNull(settingManager.requestConfiguration)
                        AdFlags.initialize(this)
                        val initFlag: Flag<Boolean> = AdFlags.initFlag
                        // When the flag is off and getVersionString() does not end in "0", a
                        // fallback status is stored and the listener is notified on the main
                        // thread.
                        if (!FlagRegistry.instance.reader.read(initFlag) && !settingManager.getVersionString().endsWith("0")) {
                            AdLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            settingManager.fallbackStatus = FallbackInitStatus(settingManager)
                            MainThread.handler.post(NotifyInitializedTask(settingManager, initListener))
                        }
                    } catch (e: RemoteException) {
                        // The exception is logged and not rethrown, and initializing remains set
                        // afterwards.
                        AdLog.error("MobileAdsSettingManager initialization failed", e)
                    }
                }
            }
            // Created last and only in the main process, after the unit ids and initialization are
            // in place.
            AppOpenManager(this)
        }
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
