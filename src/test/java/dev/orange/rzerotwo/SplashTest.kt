/*
 * Robolectric tests for startup and game loading. The first test seeds every saved key, opens the
 * main screen, and checks that AppState restored them, that the games loaded and that the splash
 * left the back stack. The other two tests run GenerateRoPojoCoroutine directly on a fresh
 * SharedViewModel against LocalSite pages, to check skipping, error reporting, unlocking and
 * pictures.
 */
package dev.orange.rzerotwo

import app.viewmodel.GenerateRoPojoCoroutine
import app.viewmodel.SharedViewModel
import com.skinsblox.grandma.escape.R
import kotlinx.coroutines.runBlocking
import org.jsoup.HttpStatusException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.LocalSite
import state.AppState
import state.RewardSlot

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppHarness() {
    @Test
    fun restoresSavedStateLoadsTheGamesAndOpensTheMainScreen() {
        val slot = RewardSlot(30, 1000L, true)
        seedPrefs(
            "fav" to listOf(3, 1), "purchasedGameList" to listOf(0), "rated" to true, "rewardTimer" to 1234L,
            "balance" to 70, "nickname" to "neo", "trans" to listOf(slot)
        )
        openMain()

        // The favourites keep their saved order, 3 then 1.
        assertEquals(listOf(3, 1), AppState.favoriteIds.toList())
        assertEquals(listOf(0), AppState.purchasedGames)
        assertTrue(AppState.rated)
        assertEquals(1234L, AppState.nextRewardTime)
        assertEquals(70, AppState.balance)
        assertEquals("neo", AppState.nickname)
        assertEquals(listOf(slot), AppState.transactions)
        assertEquals(12, viewModel.pojos.size)
        assertEquals("Lighthouse Escape", viewModel.pojos[0].name)
        // Game images resolve to LocalSite.BASE followed by img/game1.png.
        assertEquals(listOf(LocalSite.BASE + "img/game1.png"), viewModel.pojos[0].img)
        waitUntil { AppState.recommendList.value != null }
        assertEquals(listOf("Puzzle Garden", "Word Train"), AppState.recommendList.value!!.map { it.name })
        // getBackStackEntry throws IllegalArgumentException for a destination that is not on the
        // back stack, so the splash was removed when main opened.
        assertThrows(IllegalArgumentException::class.java) { navController.getBackStackEntry(R.id.splashFragment) }
    }

    @Test
    fun gamePagesWithoutTitleAreSkippedFailuresReportedAndPurchasesUnlocked() {
        // Game 4 is marked as purchased before loading, so it loads unlocked.
        AppState.purchasedGames = arrayListOf(4)
        // Of the five pages, "notitle" is skipped and "missing" fails. The loaded ids 0, 3 and 4
        // follow each page's index in this array, not a running count. Game 4's page is at index
        // 3, gets id 3 and takes images[3], which is "i3".
        val pages = listOf("game1", "notitle", "missing", "game4", "game5").map { LocalSite.BASE + "games/$it.html" }
        val images = arrayOf("i0", "i1", "i2", "i3", "i4")
        val viewModel = SharedViewModel()
        val loadCompleteAtEachCount = arrayListOf<Boolean>()
        // Each change of the count records the loadComplete value at that moment.
        viewModel.countLiveData.observeForever { loadCompleteAtEachCount.add(viewModel.loadComplete) }
        // The invoke with () runs the loader. The third argument is false here and true for the
        // skin page below.
        runBlocking { GenerateRoPojoCoroutine(pages.toTypedArray(), viewModel, false, images)() }

        assertEquals(listOf(0, 3, 4), viewModel.pojos.map { it.id })
        // Id 0 stays locked, id 3 (odd) starts unlocked, and id 4 is unlocked because it was
        // purchased.
        assertEquals(listOf(true, false, false), viewModel.pojos.map { it.locked })
        assertEquals(listOf("i3"), viewModel.pojos[1].img)
        // The missing page's failure reaches errorLiveData as a jsoup HttpStatusException, while
        // the other pages still load.
        assertTrue(viewModel.errorLiveData.value is HttpStatusException)
        assertTrue(viewModel.loadComplete)
        assertEquals(3, viewModel.countLiveData.value)
        // the last count comes after loadComplete, so progress bars can hide
        assertTrue(loadCompleteAtEachCount.last())
    }

    @Test
    fun skinPagesBringTheirOwnPicture() {
        val viewModel = SharedViewModel()
        // With an empty images array, the skin's picture comes from its page, as img/skin2.png.
        runBlocking { GenerateRoPojoCoroutine(arrayOf(LocalSite.BASE + "skins/skin2.html"), viewModel, true, arrayOf())() }

        assertEquals("Astronaut Skin", viewModel.pojos.single().name)
        assertEquals(listOf(LocalSite.BASE + "img/skin2.png"), viewModel.pojos.single().img)
    }
}
