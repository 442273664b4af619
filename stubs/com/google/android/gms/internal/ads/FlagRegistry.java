// Stand-in for Google Mobile Ads' internal flag registry: reader gives each flag its default value.
package com.google.android.gms.internal.ads;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader reader = new Reader();

    public static class Reader {
        public boolean read(Flag<Boolean> flag) {
            return flag.defaultValue;
        }
    }
}
