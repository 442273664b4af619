/*
 * Robolectric tests for the game screen, which is opened from the popular list of the main screen.
 * They cover the screen's text, the favourite toggle with its toast, saved preference and heart
 * icon, the play intent, the fallback when no game is passed, and the rate dialog shown on the
 * first game opened while not rated. The last test checks ColorUtils.adjustHex. openGame launches
 * the app only when controller is null, so one test can open several games in the same activity.
 */
package dev.orange.rzerotwo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.main.MainFragment
import dev.orange.rzerotwo.fragment.ro.GameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rate.ColorUtils
import state.AppState

@RunWith(RobolectricTestRunner::class)
class GameScreenTest : AppHarness() {
    /** Opens the game at position of the popular list (odd positions start unlocked). */
    private fun openGame(position: Int): GameFragment {
        // On a later call, for example openGame(3) after going back, the running activity is
        // reused. This is why the rate tests can compare dialogs with assertSame.
        if (controller == null) openMain()
        click((currentFragment() as MainFragment).binding.popularRv, position)
        return currentFragment() as GameFragment
    }

    /**
     * createdFromResId names the drawable resource the heart was built from, which lets the tests
     * tell heart_color from heart.
     */
    private fun heartIcon(game: GameFragment) = shadowOf(game.binding.favoriteButton.drawable).createdFromResId

    @Test
    fun showsTheGameMakesItAFavouritePlaysAndGoesBack() {
        // Rated is seeded as true so that opening a game does not raise the rate dialog; the rate
        // tests below leave it unset.
        seedPrefs("rated" to true)
        val game = openGame(1).binding
        assertEquals("Castle Run", game.topHeader.text.toString())
        assertEquals(viewModel.pojos[1].description, game.description.text.toString())
        assertEquals(viewModel.pojos[1].rating, game.ratingBar.rating, 0.1f)
        assertEquals(1, game.pager.adapter!!.itemCount)
        assertEquals("1", game.tabs.getTabAt(0)!!.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)

        game.favoriteButton.performClick()
        // The favourite goes into the in-memory set and is written to "fav" as the text "[1]".
        assertEquals(setOf(1), AppState.favoriteIds)
        assertEquals("[1]", prefs().getString("fav", null))
        assertEquals(R.drawable.heart_color, heartIcon(currentFragment() as GameFragment))
        assertEquals(activity.getString(R.string.game_fav_saved), ShadowToast.getTextOfLatestToast())

        game.playButton.performClick()
        // The play button starts an ACTION_VIEW intent whose data is the game's url.
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals(viewModel.pojos[1].url, play.dataString)

        game.backButton.performClick()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        // The main screen's container still has one child after coming back, so no second banner
        // is added.
        assertEquals(1, (currentFragment() as MainFragment).binding.container.childCount)
    }

    @Test
    fun aSecondTapRemovesTheFavourite() {
        seedPrefs("rated" to true)
        val game = openGame(1)
        game.binding.favoriteButton.performClick()
        game.binding.favoriteButton.performClick()
        assertTrue(AppState.favoriteIds.isEmpty())
        // Removing the last favourite writes "[]" to the key rather than deleting it.
        assertEquals("[]", prefs().getString("fav", null))
        assertEquals(R.drawable.heart, heartIcon(game))
    }

    @Test
    fun openedWithoutAGameItSaysSoAndGoesToTheMainScreen() {
        seedPrefs("rated" to true)
        openMain()
        // A null roGame argument produces the error toast and returns to the main screen.
        navController.navigate(R.id.to_gameFragment, Bundle().apply { putSerializable("roGame", null) })
        idle()
        assertEquals(activity.getString(R.string.game_error_game_is_null), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
    }

    private fun rateDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun star(dialog: AlertDialog, n: Int) {
        // Star n maps to ids[n - 1]; for example, star(dialog, 3) clicks alert_BTN_star_3.
        val ids = listOf(R.id.alert_BTN_star_1, R.id.alert_BTN_star_2, R.id.alert_BTN_star_3, R.id.alert_BTN_star_4, R.id.alert_BTN_star_5)
        dialog.findViewById<ImageButton>(ids[n - 1])!!.performClick()
    }

    @Test
    fun theRateDialogShowsOnceAndBelowTheThresholdThanksAndCloses() {
        openGame(1)
        val dialog = rateDialog()
        assertTrue(dialog.isShowing)
        // Showing the dialog marks the app as rated in preferences and stores a last-ask time
        // above zero in SP_RATE_LIBRARY.
        assertTrue(prefs().getBoolean("rated", false))
        val asked = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE)
        assertTrue(asked.getLong("SP_KEY_LAST_ASK_TIME", 0) > 0)
        val ok = dialog.findViewById<Button>(R.id.alert_BTN_ok)!!
        // OK stays disabled until a star is picked.
        assertFalse(ok.isEnabled)

        star(dialog, 3)
        assertTrue(ok.isEnabled)
        // The OK label starts with the picked count over five, so three stars gives "3/5" followed
        // by the continue text.
        assertEquals("3/5\n" + activity.getString(R.string.rate_us_continue), ok.text.toString())
        assertEquals(R.drawable.ic_star_active, shadowOf(dialog.findViewById<ImageButton>(R.id.alert_BTN_star_3)!!.drawable).createdFromResId)
        assertEquals(R.drawable.ic_star_deactive, shadowOf(dialog.findViewById<ImageButton>(R.id.alert_BTN_star_4)!!.drawable).createdFromResId)
        ok.performClick()
        idle()
        // With three stars, OK closes the dialog and shows the thanks toast. With four stars, the
        // next test shows that OK leads to the store step instead.
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.rate_us_thanks), ShadowToast.getTextOfLatestToast())

        (currentFragment() as GameFragment).binding.backButton.performClick()
        idle()
        openGame(3)
        // Opening a second game raises no new dialog, so the latest dialog is still the first one.
        assertSame(dialog, rateDialog())
    }

    @Test
    fun atTheThresholdTheDialogTurnsToTheStoreStepAndLaterCloses() {
        openGame(1)
        val dialog = rateDialog()
        star(dialog, 4)
        dialog.findViewById<Button>(R.id.alert_BTN_ok)!!.performClick()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.alert_LBL_google)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.alert_IMG_google)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.alert_LAY_stars)!!.visibility)
        dialog.findViewById<Button>(R.id.alert_BTN_ok)!!.performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(dialog.isShowing)

        (currentFragment() as GameFragment).binding.backButton.performClick()
        idle()
        // Clearing only the in-memory rated flag is enough for the next game to show the dialog
        // again, and its "later" button closes it.
        AppState.rated = false
        openGame(3)
        val second = rateDialog()
        second.findViewById<Button>(R.id.alert_BTN_later)!!.performClick()
        assertFalse(second.isShowing)
    }

    @Test
    fun adjustHexShiftsEachChannelAndClamps() {
        // adjustHex adds the amount to each of the red, green and blue channels and clamps each to
        // 0..255. For #25A537 with -33: 37→4, 165→132, 55→22, giving #048416. For #F0100A with
        // +20: 260 is clamped to 255 (FF), 36 (24) and 30 (1E). With -20: 220 (DC), and -4 and -10
        // are both clamped to 0.
        assertEquals("#048416", ColorUtils.adjustHex("#25A537", -33))
        assertEquals("#FF241E", ColorUtils.adjustHex("#F0100A", 20))
        assertEquals("#DC0000", ColorUtils.adjustHex("#F0100A", -20))
    }
}
