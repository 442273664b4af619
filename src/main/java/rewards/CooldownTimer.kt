package rewards

import android.os.CountDownTimer
import androidx.core.content.res.ResourcesCompat
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.bux.BuxFragment
import state.RewardSlot

/**
 * Counts down to a reward slot's time; at the end the slot can be claimed and the receive button
 * is active again.
 */
class CooldownTimer(val fragment: BuxFragment, val slot: RewardSlot, duration: Long) :
    CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.timerRunning = false
        fragment.pendingReward = slot
        if (!fragment.isAdded) return
        fragment.binding.receiveButton.apply {
            icon = ResourcesCompat.getDrawable(resources, R.drawable.bux_simple_green, null)
            isActivated = true
            setTextColor(ResourcesCompat.getColor(resources, R.color.green_37, null))
        }
    }
}
