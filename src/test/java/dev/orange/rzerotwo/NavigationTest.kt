/*
 * Launches the app from the splash screen. It checks that the bottom bar is hidden there and that
 * the "newTransaction" notification channel exists after launch. It then cycles through the three
 * tabs and steps back. Finally it posts an error to the view model to check the loading toast.
 */
package dev.orange.rzerotwo

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.bux.BuxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NavigationTest : AppHarness() {
    @Test
    fun theBottomBarSwitchesTabsAndHidesOnTheSplash() {
        seedPrefs("rated" to true)
        launch()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(View.GONE, bar.visibility)
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("newTransaction"))
        // The splash moves to the main screen by itself, so waitUntil polls until the destination
        // changes.
        waitUntil { navController.currentDestination?.id == R.id.mainFragment }

        for (tab in listOf(R.id.favoritesFragment, R.id.buxFragment, R.id.mainFragment)) {
            bar.selectedItemId = tab
            idle()
            assertEquals(tab, navController.currentDestination?.id)
            assertEquals(View.VISIBLE, bar.visibility)
            val enabled = listOf(R.id.mainFragment, R.id.favoritesFragment, R.id.buxFragment).map { bar.menu.findItem(it).isEnabled }
            // The selected tab's item is disabled and the other two are enabled. For example, on
            // favoritesFragment the list is [true, false, true].
            assertEquals(listOf(R.id.mainFragment, R.id.favoritesFragment, R.id.buxFragment).map { it != tab }, enabled)
        }

        // back to the same Bux screen, which keeps its one banner
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, (currentFragment() as BuxFragment).binding.container.childCount)

        // Setting any exception shows the generic loading_error toast; the exception's own message
        // is not what appears.
        viewModel.errorLiveData.value = Exception("page failed")
        assertEquals(activity.getString(R.string.loading_error), ShadowToast.getTextOfLatestToast())
    }
}
