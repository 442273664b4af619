// Stand-in for Google Mobile Ads' full-screen content callback (obfuscated name p2.h_2).
package p2;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {
    public h_2() {
    }

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
