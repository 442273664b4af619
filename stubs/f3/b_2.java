// Stand-in for Google Mobile Ads' loaded rewarded ad (obfuscated name f3.b_2): showing it posts the reward.
package f3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.RewardListener;
import rewards.Reward;

public class b_2 {
    public final String adUnitId;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts one reward of 1 "reward" to the listener. */
    public void show(Activity activity, RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewarded(new Reward(1, "reward")));
    }
}
