// Stand-in for Google Mobile Ads' ad request. It carries nothing; the one switch noFill, set only
// by tests, makes every stand-in load answer "no fill" instead of with an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    /** When true, every load answers with a LoadAdError ("no fill") instead of an ad. */
    public static boolean noFill = false;

    /** Posts a load's answer to the main looper: loaded, or failed with "no fill" while noFill is set. */
    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                failed.accept(new LoadAdError("no fill"));
            } else {
                loaded.run();
            }
        });
    }

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
