package app.splash

import android.util.Log
import ads.AdManager
import dev.orange.rzerotwo.fragment.SplashFragment

class SplashAdShownAction(
    private val fragment: SplashFragment
) : Function1<Boolean, Unit> {

    /**
     * Navigates to main whatever `showed` is. showingAd is always set first.
     */
    override fun invoke(showed: Boolean) {
        AdManager.showingAd = true
        Log.d("loggy", "SplashFragment showAdAndNavigate openAd showed")
        fragment.navigateToMain()
    }

}
