/*
 * Boolean callback that ignores its argument and only logs.
 */
package app.splash

import android.util.Log

object LoadOpenAdAction : Function1<Boolean, Unit> {

    override fun invoke(loaded: Boolean) {
        Log.d("loggy", "SplashFragment loadOpenAd")
    }

}
