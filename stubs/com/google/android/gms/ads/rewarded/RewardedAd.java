// Stand-in for Google Mobile Ads' rewarded ad loader: the load answers on the main looper.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, f3.c_2 callback) {
        AdRequest.answer(() -> callback.b(new f3.b_2(adUnitId)), callback::a);
    }
}
