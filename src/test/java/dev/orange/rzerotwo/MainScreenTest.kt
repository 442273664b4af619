/*
 * Robolectric tests for the main screen. They cover buying a locked game with bux through the
 * purchase dialog, the notice shown when bux are short, the "no" button counting towards an
 * interstitial, the visibility of the recommendation section, and the headers kept by
 * RecommendRequest. Each test seeds the balance and the rated flag before openMain. Purchase
 * checks read viewModel.pojos, AppState, the screen and preferences, to show that one purchase
 * updates all four together.
 */
package dev.orange.rzerotwo

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import ads.AdManager
import app.splash.RecommendRequest
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.data.RecommendPojoList
import dev.orange.rzerotwo.fragment.main.MainFragment
import dev.orange.rzerotwo.fragment.ro.GameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import state.AppState

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppHarness() {
    /**
     * A row's item_cost view is visible while its game is locked with a price, and gone once the
     * game is bought.
     */
    private fun costShown(list: androidx.recyclerview.widget.RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item_cost).visibility

    @Test
    fun buysALockedGameWithEnoughBuxThenOpensIt() {
        // Game 0 costs 100 (the dialog shows "100"), so buying it with 150 leaves 50.
        seedPrefs("balance" to 150, "rated" to true)
        openMain()
        val main = (currentFragment() as MainFragment).binding
        assertEquals("150", main.currentMoney.text.toString())
        assertEquals(12, main.popularRv.adapter!!.itemCount)
        assertEquals(10, main.topGameRv.adapter!!.itemCount)
        // The first row of the top list also shows game 0's cost, and it hides after the purchase
        // along with the popular row.
        assertEquals(View.VISIBLE, costShown(main.topGameRv, 0))

        click(main.popularRv, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("100", dialog.findViewById<TextView>(R.id.coast).text.toString())
        dialog.findViewById<View>(R.id.yes_btn).performClick()
        idle()

        assertFalse(viewModel.pojos[0].locked)
        assertFalse(dialog.isShowing)
        assertEquals(50, AppState.balance)
        assertEquals("50", main.currentMoney.text.toString())
        assertEquals(View.GONE, costShown(main.popularRv, 0))
        assertEquals(View.GONE, costShown(main.topGameRv, 0))
        // The purchased ids are saved as "[0]", and the new balance of 50 is saved under
        // "balance".
        assertEquals("[0]", prefs().getString("purchasedGameList", null))
        assertEquals(50, prefs().getInt("balance", 0))

        // Once game 0 is unlocked, a tap opens it directly with that pojo as roGame, instead of
        // showing the purchase dialog.
        click(main.popularRv, 0)
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        assertEquals(viewModel.pojos[0], (currentFragment() as GameFragment).args.roGame)
    }

    @Test
    fun withoutEnoughBuxTheGameStaysLockedAndNoJustCloses() {
        // A balance of 30 is below game 0's price of 100.
        seedPrefs("balance" to 30, "rated" to true)
        openMain()
        val main = (currentFragment() as MainFragment).binding

        click(main.popularRv, 0)
        val purchase = ShadowDialog.getLatestDialog()
        purchase.findViewById<View>(R.id.yes_btn).performClick()
        idle()
        // Pressing yes without enough bux closes the purchase dialog and opens a separate notice
        // dialog, which ok then closes without changing the balance.
        val notice = ShadowDialog.getLatestDialog()
        assertNotSame(purchase, notice)
        assertFalse(purchase.isShowing)
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.ok_btn).performClick()
        idle()
        assertFalse(notice.isShowing)
        assertTrue(viewModel.pojos[0].locked)
        assertEquals(30, AppState.balance)
        assertEquals("30", main.currentMoney.text.toString())

        // "no" closes the purchase dialog, and closing it counts towards an interstitial
        click(main.popularRv, 2)
        val pending = AdManager.pendingShow
        ShadowDialog.getLatestDialog().apply { findViewById<View>(R.id.no_btn).performClick() }
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The test expects pendingShow to flip to the opposite of its value before the purchase
        // dialog was closed.
        assertEquals(!pending, AdManager.pendingShow)
        assertTrue(viewModel.pojos[2].locked)
    }

    @Test
    fun recommendationsShowAndAnEmptyListKeepsTheSectionHidden() {
        seedPrefs("rated" to true)
        openMain()
        // The recommendation list arrives after openMain returns, so the test waits for
        // recommendList to be set, then idles so the screen can react.
        waitUntil { AppState.recommendList.value != null }
        idle()
        val main = (currentFragment() as MainFragment).binding
        assertEquals(View.VISIBLE, main.recommendRv.visibility)
        assertEquals(2, main.recommendRv.adapter!!.itemCount)

        (AppState.recommendList as MutableLiveData).value = RecommendPojoList()
        for (view in listOf(main.recommendRv, main.recommendHeader, main.adsBadge, main.recommendArrow)) {
            assertEquals(View.GONE, view.visibility)
        }

        val headers = mutableMapOf("Authorization" to "token")
        // The two empty lambdas are callbacks that do nothing. The request keeps the headers map
        // it was given, so "Authorization" to "token" comes back unchanged.
        val request = RecommendRequest(activity.getString(R.string.recommend_url), RecommendPojoList::class.java, headers, {}, {})
        assertEquals(headers, request.headers)
    }
}
