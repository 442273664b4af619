package state

/**
 * One timed bux reward: amount is added to the balance once time (ms) has passed and it is
 * claimed.
 */
data class RewardSlot(
    val amount: Int,
    val time: Long,
    var claimed: Boolean = false
)
