/*
 * Robolectric tests for the favourites tab. Each test seeds preferences, opens the main screen,
 * then moves to the tab by setting the bottom bar's selected item and calling idle() before
 * reading currentFragment(). They check the balance card, the list and its order, and the empty
 * message. They also change favourites on the game screen and return with back navigation, to show
 * that the tab reflects those changes.
 */
package dev.orange.rzerotwo

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.favorites.FavoritesFragment
import dev.orange.rzerotwo.fragment.main.MainFragment
import dev.orange.rzerotwo.fragment.ro.GameFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest : AppHarness() {
    private fun openFavorites(): FavoritesFragment {
        openMain()
        // Setting selectedItemId acts like tapping that bar item. The cast to FavoritesFragment
        // below depends on that navigation having taken place.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.favoritesFragment
        idle()
        return currentFragment() as FavoritesFragment
    }

    @Test
    fun listsSavedFavouritesInOrderAndOpensOne() {
        // Ids 3, 99 and 1 are saved as favourites, but only two rows appear, in saved order: id 3
        // ("Pirate Cove") and then id 1 ("Castle Run"). Seeding rated as true keeps the rate
        // dialog from opening over the game screen.
        seedPrefs("fav" to listOf(3, 99, 1), "balance" to 20, "rated" to true)
        val favorites = openFavorites().binding
        assertEquals("20", favorites.currentMoney.text.toString())
        assertEquals(View.GONE, favorites.progressBar.visibility)
        assertEquals(View.GONE, favorites.favoritesEmpty.visibility)
        val list = favorites.favoritesRv
        assertEquals(2, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the !!
        // assumes both rows fit on the test screen.
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_name).text.toString() }
        assertEquals(listOf("Pirate Cove", "Castle Run"), names)

        click(list, 0)
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        // Tapping the first row passes the game with id 3 to the game screen as its roGame
        // argument.
        assertEquals(3, (currentFragment() as GameFragment).args.roGame!!.id)
    }

    @Test
    fun removingTheLastFavouriteShowsTheEmptyMessageAddingOneAgainHidesItAndTheCardOpensBux() {
        // Game 1 is the only favourite, so removing it on its game screen leaves the list empty.
        seedPrefs("fav" to listOf(1), "rated" to true)
        val favorites = openFavorites().binding
        assertEquals(View.GONE, favorites.favoritesEmpty.visibility)
        click(favorites.favoritesRv, 0)
        (currentFragment() as GameFragment).binding.favoriteButton.performClick()
        // The checks that follow reuse the binding captured before leaving. They pass only if
        // returning to the tab updates those same views.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.favoritesFragment, navController.currentDestination?.id)
        assertEquals(0, favorites.favoritesRv.adapter!!.itemCount)
        assertEquals(0, favorites.favoritesRv.childCount)
        assertEquals(View.VISIBLE, favorites.favoritesEmpty.visibility)
        // The container keeps a single child after returning, so coming back does not add another
        // banner.
        assertEquals(1, favorites.container.childCount)

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mainFragment
        idle()
        // Position 1 of the popular list is game 1, which starts unlocked, so the tap opens its
        // game screen directly.
        click((currentFragment() as MainFragment).binding.popularRv, 1)
        val game = (currentFragment() as GameFragment).binding
        game.favoriteButton.performClick()
        game.backButton.performClick()
        idle()
        // After the game's own back button, system back returns to the favourites tab visited
        // before the switch to the main tab.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.favoritesFragment, navController.currentDestination?.id)
        // The binding is read again here from the current fragment instead of reusing the earlier
        // one.
        val again = (currentFragment() as FavoritesFragment).binding
        assertEquals(1, again.favoritesRv.adapter!!.itemCount)
        assertEquals(View.GONE, again.favoritesEmpty.visibility)
        again.moneyCard.performClick()
        idle()
        assertEquals(R.id.buxFragment, navController.currentDestination?.id)
    }
}
