// Stand-in for Google Mobile Ads' interstitial load callback (obfuscated name y2.b_2).
package y2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** The ad loaded; ad is a y2.a_2. */
    public abstract void b(Object ad);

    /** The load failed. */
    public abstract void a(LoadAdError error);
}
