package app.splash

import android.util.Log
import ads.AdManager
import dev.orange.rzerotwo.fragment.SplashFragment

class SplashAdShownAction(
    private val fragment: SplashFragment
) : Function1<Boolean, Unit> {

    /**
     * Navigates to main whatever `failedToShow` is. showingAd is always set first.
     */
    override fun invoke(failedToShow: Boolean) {
        AdManager.showingAd = true
        Log.d("loggy", "SplashFragment showAdAndNavigate openAd showed")
        fragment.navigateToMain()
    }

}
