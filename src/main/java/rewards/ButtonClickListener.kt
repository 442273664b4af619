package rewards

import android.view.View
import dev.orange.rzerotwo.fragment.bux.BuxFragment
import state.AppState

/**
 * The receive button: without a nickname it asks for one; a due slot is claimed, its amount
 * added to the balance and saved, and the next slot looked at; otherwise it says it is not yet
 * time.
 */
class ButtonClickListener(val fragment: BuxFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val slot = fragment.pendingReward
        when {
            AppState.nickname.isEmpty() -> fragment.showRewardDialog(true)
            slot != null -> {
                slot.claimed = true
                AppState.balance += slot.amount
                fragment.pendingReward = null
                fragment.binding.totalReceived.text = AppState.balance.toString()
                fragment.binding.transactionsRv.adapter?.notifyDataSetChanged()
                fragment.saveState()
                fragment.findNextReward()
            }
            else -> fragment.showRewardDialog(false)
        }
    }
}
