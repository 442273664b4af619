package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.orange.rzerotwo.data.RecommendPojoList

/**
 * What the user has and has saved: the splash restores it from the activity's preferences, the
 * screens change it and save it again.
 */
object AppState {
    @JvmField var balance: Int = 0
    @JvmField var favoriteIds: MutableSet<Int> = linkedSetOf()
    @JvmField var purchasedGames: MutableList<Int> = arrayListOf()
    @JvmField var rated: Boolean = false
    /** When the rewarded-ad button is ready again, in ms; saved as "rewardTimer". */
    @JvmField var nextRewardTime: Long = 0
    @JvmField var nickname: String = ""
    @JvmField var transactions: MutableList<RewardSlot> = arrayListOf()
    @JvmField val recommendList: LiveData<RecommendPojoList> = MutableLiveData()
}
