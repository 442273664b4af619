// Stand-in for Google Mobile Ads' internal settings loader; the stand-in has no settings to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SettingsLoader {
    public static SettingsLoader instance;

    public SettingsLoader(int kind, Object source) {
    }

    public void load(Context context, Object source) {
    }
}
