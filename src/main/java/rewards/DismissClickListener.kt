package rewards

import android.view.View
import ads.AdManager
import ads.ObserverCallback
import ads.AdmobLoadListener
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.fragment.bux.BuxFragment
import state.AppState
import java.util.concurrent.TimeUnit

/**
 * The rewarded button: while ready, shows the loaded rewarded ad (its reward goes to
 * ObserverCallback) and loads the next one; the button then counts down 30 minutes, saved as
 * "rewardTimer".
 */
class DismissClickListener(val fragment: BuxFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ad = AdManager.rewardedAd
        if (!fragment.rewardReady || ad == null) return
        val activity = fragment.requireActivity()
        ad.show(activity, ObserverCallback(fragment))
        AdManager.rewardedAd = null
        RewardedAd.load(activity, activity.getString(R.string.rewarded), AdRequest.Builder().build(), AdmobLoadListener())
        AppState.nextRewardTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)
        activity.getPreferences(Context.MODE_PRIVATE).edit().putLong("rewardTimer", AppState.nextRewardTime).apply()
        fragment.startCountdown(AppState.nextRewardTime)
    }
}
