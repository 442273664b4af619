// Stand-in for StartApp's ad: showing one only counts it in shown, which tests read.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    /** How many ads showAd has shown. */
    public static int shown = 0;

    /** The stand-in shows no splash either way. */
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        shown++;
    }
}
