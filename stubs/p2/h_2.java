// Stand-in for Google Mobile Ads' full-screen content callback (obfuscated name p2.h_2).
package p2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;

public abstract class h_2 {
    public h_2() {
    }

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(AdError error) {
    }

    /** The ad was shown. */
    public void d() {
    }

    /** What showing a full-screen ad does: posts "shown", then "dismissed", to callback if there is one. */
    public static void postShowAndDismiss(h_2 callback) {
        if (callback == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::d);
        handler.post(callback::a);
    }
}
