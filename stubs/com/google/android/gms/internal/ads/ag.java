// Stand-in for Google Mobile Ads' internal settings loader (obfuscated name ag); the stand-in has no
// settings to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ag {
    public static ag c;

    public ag(int kind, Object source) {
    }

    public void s(Context context, Object source) {
    }
}
