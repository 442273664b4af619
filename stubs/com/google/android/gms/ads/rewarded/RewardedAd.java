// Stand-in for Google Mobile Ads' rewarded ad loader: the load answers on the main looper.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.e_2;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, f3.c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill) {
                callback.a(new e_2("no fill"));
            } else {
                callback.b(new f3.b_2(adUnitId));
            }
        });
    }
}
