// Stand-in for Google Mobile Ads' banner size: a width and a height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Height in dp that the stand-in gives every anchored adaptive banner. */
    private static final int BANNER_HEIGHT = 50;

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width (in dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
