/*
 * No-argument callback that only writes a debug log line.
 */
package app.splash

import android.util.Log

object LoadInterAction : Function0<Unit> {

    override fun invoke() {
        Log.d("loggy", "SplashFragment loadInter")
    }

}
