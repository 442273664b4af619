/*
 * Checks the navigation path at start: the splash is shown first, and the main screen follows.
 */
package dev.orange.rzerotwo

import com.skinsblox.grandma.escape.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppHarness() {
    @Test
    fun startsOnTheSplashAndReachesTheMainScreen() {
        launch()
        // This is checked before waitUntil pumps the looper for the splash to finish.
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        waitUntil { navController.currentDestination?.id == R.id.mainFragment }
    }
}
