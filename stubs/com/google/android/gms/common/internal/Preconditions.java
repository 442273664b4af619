// Stand-in for Google Play services' argument checks.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Throws a NullPointerException with message when value is null; returns value otherwise. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
