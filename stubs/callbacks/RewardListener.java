// Stand-in for Google Mobile Ads' listener told when the user earns a rewarded ad's reward.
package callbacks;

import rewards.Reward;

public interface RewardListener {
    void onRewarded(Reward reward);
}
