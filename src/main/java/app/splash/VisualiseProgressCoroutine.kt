/*
 * Animates a splash progress bar from 0 to 100, then asks the fragment to show its ad and
 * navigate.
 */
package app.splash

import android.util.Log
import android.widget.ProgressBar
import dev.orange.rzerotwo.fragment.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VisualiseProgressCoroutine(
    private val progress: ProgressBar,
    private val duration: Long,
    private val fragment: SplashFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("loggy", "SplashFragment lifecycleScope launch")
        repeat(101) { i ->
            Log.d("loggy", "SplashFragment lifecycleScope progress $i")
            progress.progress = i
            // A delay follows every step, so 101 steps at 20 ms take about 2 s, while a zero or
            // negative duration fills the bar at once.
            if (duration > 0) delay(duration)
        }
        Log.d("loggy", "SplashFragment lifecycleScope checkOtherAndNav")
        fragment.showAdAndNavigate()
    }

}
