/*
 * Runs the splash screen: it starts loading an app-open ad and an interstitial, restores saved
 * state from the activity's preferences into AppState, has the shared view model build its data,
 * and animates the progress bar. When the bar is full, showAdAndNavigate shows the app-open ad if
 * one is loaded; otherwise it navigates and shows the interstitial. navigateToMain moves on only
 * once AdManager.showingAd and splashComplete are both true, and onResume tries it again.
 */
package dev.orange.rzerotwo.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.splash.LoadInterAction
import app.splash.LoadOpenAdAction
import app.splash.SplashAdShownAction
import app.viewmodel.SharedViewModel
import ads.AdManager
import com.skinsblox.grandma.escape.R
import state.AppState
import state.RewardSlot
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    /**
     * Scoped to the activity, so it is shared with any fragment of that activity that also uses
     * activityViewModels.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Set to true only in showAdAndNavigate; until then navigateToMain does nothing.
     */
    var splashComplete = false
    /**
     * Assigned in onCreateView; it is read later by the progress loop and by showAdAndNavigate.
     */
    lateinit var progressBar: ProgressBar

    override fun onAttach(context: Context) {
        Log.d("loggy", "SplashFragment onResume")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("loggy", "SplashFragment onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("loggy", "SplashFragment onCreateView")
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        progressBar = view.findViewById(R.id.progress)
        return view
    }

    override fun onDestroy() {
        Log.d("loggy", "SplashFragment onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        Log.d("loggy", "SplashFragment onDetach")
        super.onDetach()
    }

    override fun onPause() {
        Log.d("loggy", "SplashFragment onPause")
        super.onPause()
    }

    override fun onResume() {
        Log.d("loggy", "SplashFragment onResume")
        super.onResume()
        // On the first resume splashComplete is still false, so nothing happens here; it navigates
        // only on a later resume, once showAdAndNavigate has run and AdManager.showingAd is true.
        navigateToMain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("loggy", "SplashFragment onViewCreated")

        Log.d("loggy", "SplashFragment startLoading")
        // Initiate ad loading
        AdManager.loadAppOpenAd(requireActivity(), LoadOpenAdAction)
        // Both loads start before the progress animation, so they have its roughly five seconds
        // before showAdAndNavigate checks for a loaded ad.
        AdManager.loadInterstitial(requireActivity(), LoadInterAction)

        val appMode = getString(R.string.skin_mode)

        Log.d("loggy", "SplashFragment loadPrefs")
        // Missing or blank string entries leave the matching AppState values untouched, while
        // rated, rewardTimer and balance fall back to false, 0 and 0.
        val prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        prefs?.let { pref ->
            // Restore favorites, purchases, balance and other saved state
            pref.getString("fav", "")?.let { favString ->
                if (favString.isNotBlank()) {
                    // The TypeToken keeps the generic type, so Gson decodes a Set<Int>; purchases
                    // and transactions below use the same pattern.
                    AppState.favoriteIds = Gson().fromJson(favString, object : TypeToken<Set<Int>>() {}.type)
                }
            }
            pref.getString("purchasedGameList", "")?.let { purchasedGameList ->
                if (purchasedGameList.isNotBlank()) {
                    AppState.purchasedGames = Gson().fromJson(purchasedGameList, object : TypeToken<List<Int>>() {}.type)
                }
            }

            AppState.rated = pref.getBoolean("rated", false)

            AppState.nextRewardTime = pref.getLong("rewardTimer", 0)

            AppState.balance = pref.getInt("balance", 0)

            pref.getString("nickname", "")?.let { nickname ->
                if (nickname.isNotBlank()) {
                    AppState.nickname = nickname
                }
            }
            pref.getString("trans", "")?.let { jsonTransactionHistory ->
                if (jsonTransactionHistory.isNotBlank()) {
                    AppState.transactions = Gson().fromJson(jsonTransactionHistory, object : TypeToken<List<RewardSlot>>() {}.type)
                }
            }
        }
        sharedViewModel.loadRecommend()
        // The links and images string arrays come from resources; appMode "1" is passed as true,
        // and any other value as false.
        sharedViewModel.generateRoPojo(
            resources.getStringArray(R.array.links),
            appMode == "1",
            resources.getStringArray(R.array.images)
        )

        Log.d("loggy", "SplashFragment visualiseProgress")
        // Runs in the fragment's lifecycle scope, so the loop is cancelled if the fragment is
        // destroyed; starting from 0, it takes 100 steps of 50 ms, about 5 seconds.
        lifecycle.coroutineScope.launch {
            // Step the progress bar up to full, then move on to the ad
            while (progressBar.progress < 100) {
                delay(50L)
                progressBar.progress = progressBar.progress + 1
            }
            showAdAndNavigate()
        }
    }
    fun showAdAndNavigate() {
        Log.d("loggy", "SplashFragment checkOtherAndNav")

        progressBar.progress = 100
        splashComplete = true
        Log.d("loggy", "SplashFragment showAdAndNavigate")
        Log.d("loggy", "SplashFragment showAdAndNavigate fragment.isAdded =  ${this.isAdded}")
        Log.d("loggy", "SplashFragment showAdAndNavigate requireActivity() = ${requireActivity()}")
        if (this.isAdded || this.context !== null) {
            if (AdManager.isAppOpenAdLoaded()) {
                Log.d("loggy", "SplashFragment showAdAndNavigate openAd available")
                AdManager.showAppOpenAd(requireActivity(), SplashAdShownAction(this))
            } else {
                Log.d("loggy", "SplashFragment showAdAndNavigate openAd not available")
                // Set before navigateToMain, because it navigates only when this flag and
                // splashComplete are both true.
                AdManager.showingAd = true
                // No ad loaded. Navigate Right away
                navigateToMain()
                // Called after the navigation call, with the activity rather than this fragment as
                // host.
                AdManager.showInterstitial(requireActivity())
                Log.d("loggy", "SplashFragment showAdAndNavigate inter showed")
            }
        }
    }

    fun navigateToMain() {
        Log.d("loggy", "SplashFragment navigateToMain")
        Log.d("loggy", "SplashFragment navigateToMain splashAdShowed ${AdManager.showingAd}")
        Log.d("loggy", "SplashFragment navigateToMain splashComplete $splashComplete")
        if (AdManager.showingAd && splashComplete){
            // Removing the splash from the back stack first means Back from the main screen does
            // not return here.
            NavHostFragment.findNavController(this).popBackStack(R.id.splashFragment, true)
            Log.d("loggy", "SplashFragment navigateToMain navigate")
            NavHostFragment.findNavController(this).navigate(R.id.mainFragment, null, null)
        }
    }
}
