/*
 * Drives the bux screen of the running app from seeded prefs: claiming a due reward slot, the
 * nickname dialog, a future slot that becomes claimable only when its countdown ends, and the
 * rewarded ad's 30-minute wait. Each test starts from a balance of 10. The looper's clock is
 * advanced to pass the waits, so the countdowns finish without real time passing.
 */
package dev.orange.rzerotwo

import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import ads.AdManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.bux.BuxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.AppState
import state.RewardSlot
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuxScreenTest : AppHarness() {
    private val minute = 60_000L

    /**
     * Seeds prefs before launch so the splash restores them, then switches to the bux tab through
     * the bottom navigation and returns its fragment.
     */
    private fun openBux(vararg slots: RewardSlot, nickname: String = "neo"): BuxFragment {
        seedPrefs("rated" to true, "balance" to 10, "nickname" to nickname, "trans" to slots.toList())
        openMain()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.buxFragment
        idle()
        return currentFragment() as BuxFragment
    }

    /**
     * Moves the main looper's clock, which fires the delayed messages that drive CountDownTimer.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView4).text

    @Test
    fun claimsADueSlotThenWatchesARewardedAd() {
        val now = System.currentTimeMillis()
        // One slot became due a minute ago; the other is due in ten minutes.
        val bux = openBux(RewardSlot(30, now - minute), RewardSlot(40, now + 10 * minute))
        val binding = bux.binding
        assertEquals("10", binding.totalReceived.text.toString())
        assertEquals(2, binding.transactionsRv.adapter!!.itemCount)

        // Claims the due slot: 10 + 30 gives 40, saved to both balance and trans in prefs.
        binding.receiveButton.performClick()
        assertTrue(AppState.transactions[0].claimed)
        assertEquals(40, AppState.balance)
        assertEquals("40", binding.totalReceived.text.toString())
        assertEquals(40, prefs().getInt("balance", 0))
        assertEquals(Gson().toJson(AppState.transactions), prefs().getString("trans", null))
        // the next slot is ahead: the button is greyed until its countdown ends
        assertTrue(bux.timerRunning)
        assertFalse(binding.receiveButton.isActivated)
        assertEquals(ContextCompat.getColor(activity, R.color.grey_97), binding.receiveButton.currentTextColor)

        waitUntil { AdManager.rewardedAd != null }
        // The rewarded ad adds 50, so 40 + 50 gives 90, and the next ready time is saved about 30
        // minutes ahead, within 5 s.
        binding.rewardedButton.performClick()
        idle()
        assertEquals(90, AppState.balance)
        assertEquals("90", binding.totalReceived.text.toString())
        assertEquals(90, prefs().getInt("balance", 0))
        val readyAt = prefs().getLong("rewardTimer", 0)
        assertEquals((System.currentTimeMillis() + 30 * minute).toDouble(), readyAt.toDouble(), 5_000.0)
        assertFalse(bux.rewardReady)
        // 29 whole minutes remain just after the click, as the timer counts down from 30.
        assertEquals(activity.getString(R.string.bux_reward_btn_timer, 29), binding.rewardedButton.text.toString())
    }

    @Test
    fun withoutANicknameTheNicknameDialogShowsAndNothingIsClaimed() {
        // There is a due slot but no nickname, so the receive button asks for one instead.
        val bux = openBux(RewardSlot(30, System.currentTimeMillis() - minute), nickname = "")
        bux.binding.receiveButton.performClick()
        assertEquals(activity.getString(R.string.bux_nickname_empty), dialogText().toString())
        assertFalse(AppState.transactions[0].claimed)
        assertEquals(10, AppState.balance)
    }

    @Test
    fun aFutureSlotIsClaimableOnlyOnceItsCountdownEnds() {
        val bux = openBux(RewardSlot(40, System.currentTimeMillis() + 10 * minute))
        bux.binding.receiveButton.performClick()
        val text = dialogText()
        assertEquals(activity.getString(R.string.dialog_not_yet_time), text.toString())
        // The dialog's text carries exactly one ImageSpan, placed where the "[coins]" marker
        // begins.
        val coin = (text as Spanned).getSpans(0, text.length, ImageSpan::class.java).single()
        assertEquals(text.indexOf("[coins]"), text.getSpanStart(coin))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        assertFalse(AppState.transactions[0].claimed)

        // Nine minutes in, the slot is still ahead, so the click adds nothing.
        advance(9 * minute)
        bux.binding.receiveButton.performClick()
        assertEquals(10, AppState.balance)

        // At eleven minutes the countdown has ended: the button is active, and the click adds 40,
        // giving 50.
        advance(2 * minute)
        assertTrue(bux.binding.receiveButton.isActivated)
        bux.binding.receiveButton.performClick()
        assertTrue(AppState.transactions[0].claimed)
        assertEquals(50, AppState.balance)
    }

    @Test
    fun theRewardedButtonIsNotReadyAgainBefore30Minutes() {
        val bux = openBux()
        waitUntil { AdManager.rewardedAd != null }
        bux.binding.rewardedButton.performClick()
        idle()
        // With no slots, only the rewarded ad pays: 10 + 50 gives 60.
        assertEquals(60, AppState.balance)
        waitUntil { AdManager.rewardedAd != null }

        // At 29 minutes the button is still waiting, so a click pays nothing.
        advance(29 * minute)
        bux.binding.rewardedButton.performClick()
        idle()
        assertFalse(bux.rewardReady)
        assertEquals(60, AppState.balance)

        // Past 30 minutes the button is ready again with its text reset, and a second ad brings 60
        // + 50 = 110.
        advance(2 * minute)
        assertTrue(bux.rewardReady)
        assertEquals(activity.getString(R.string.bux_reward_btn), bux.binding.rewardedButton.text.toString())
        bux.binding.rewardedButton.performClick()
        idle()
        assertEquals(110, AppState.balance)
    }
}
