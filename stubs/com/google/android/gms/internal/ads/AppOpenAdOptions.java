// Stand-in for Google Mobile Ads' internal app-open options: an orientation.
package com.google.android.gms.internal.ads;

public class AppOpenAdOptions {
    public final int orientation;

    public AppOpenAdOptions(int orientation) {
        this.orientation = orientation;
    }
}
