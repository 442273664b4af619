// Stand-in for StartApp's SDK settings; the stand-in serves no ads, test or real.
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {
    }
}
