package dev.orange.rzerotwo

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.viewmodel.SharedViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.MobileAdsSettingManager
import com.google.gson.Gson
import com.skinsblox.grandma.escape.R
import com.squareup.picasso.PicassoProvider
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.metadata.MetaData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import site.LocalSite
import state.AppState
import java.time.Duration

/**
 * Runs the real app in Robolectric against the local site of stubs/: fresh state before each test,
 * the providers Robolectric does not start, and a main looper pumped while pages load.
 */
abstract class AppHarness {
    var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    val viewModel: SharedViewModel get() = activity.viewModel.value
    val navController get() = Navigation.findNavController(activity, R.id.fragment)

    @Before
    fun startSite() = LocalSite.start()

    /** After each test, so that the next test's app starts from fresh state. */
    @After
    fun resetState() {
        AppState.balance = 0
        AppState.favoriteIds = linkedSetOf()
        AppState.purchasedGames = arrayListOf()
        AppState.rated = false
        AppState.nextRewardTime = 0
        AppState.nickname = ""
        AppState.transactions = arrayListOf()
        (AppState.recommendList as MutableLiveData).value = null
        AdManager.interstitialAd = null
        AdManager.rewardedAd = null
        AdManager.appOpenAd = null
        AdManager.pendingShow = false
        AdManager.showingAd = false
        AdManager.adDisplayed = false
        AdRequest.noFill = false
        StartAppAd.shown = 0
        MetaData.committed.clear()
        MobileAdsSettingManager.getInstance().apply { listeners.clear(); client = null; initializing = false; initialized = false; fallbackStatus = null }
    }

    @After
    fun stopApp() {
        controller?.apply { pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ProcessLifecycleOwner outlives the test's app: drop this app's AppOpenManager from it
        appOpenManagers().forEach { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
    }

    /** The AppOpenManagers that ProcessLifecycleOwner tells of the app's foreground. */
    fun appOpenManagers(): List<AppOpenManager> {
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (observers.get(registry) as Iterable<Map.Entry<LifecycleObserver, Any>>).map { it.key }
            .filterIsInstance<AppOpenManager>()
    }

    /** Saves prefs where the app keeps them (the activity's preferences); lists and sets as JSON. */
    fun seedPrefs(vararg prefs: Pair<String, Any>) {
        val context = RuntimeEnvironment.getApplication()
        val edit = context.getSharedPreferences(MainActivity::class.java.name, Context.MODE_PRIVATE).edit()
        for ((key, value) in prefs) when (value) {
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is String -> edit.putString(key, value)
            else -> edit.putString(key, Gson().toJson(value))
        }
        edit.commit()
    }

    fun prefs() = activity.getPreferences(Context.MODE_PRIVATE)

    fun launch(): MainActivity {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Pumps the main looper, 50 ms of its clock at a time, until done() holds (10 s at most). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Starts the app and lets the splash finish on the main screen with every game loaded. */
    fun openMain(): MainActivity {
        launch()
        waitUntil { navController.currentDestination?.id == R.id.mainFragment && viewModel.loadComplete }
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun currentFragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
