// Stand-in for Google Play services' argument check (obfuscated name h_2).
package com.google.android.gms.common.internal;

public class h_2 {
    /** Throws a NullPointerException with message when value is null; returns value otherwise. */
    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
