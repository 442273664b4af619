// Stand-in for Google Mobile Ads' internal logger (obfuscated name x2.k0_2).
package x2;

import android.util.Log;

public class k0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
