// Stand-in for Google Mobile Ads' internal flag list. initFlag is on, so the start is tracked and
// MyApp's fallback notice is not taken.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdFlags {
    public static final Flag<Boolean> initFlag = new Flag<>("init_enabled", true);

    /** Loads stored flag values; the stand-in has none, so every flag keeps its default. */
    public static void initialize(Context context) {
    }
}
