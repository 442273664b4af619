// Stand-in for Google Mobile Ads' internal client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ClientLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
