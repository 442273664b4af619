// Stand-in for Google Mobile Ads' rewarded ad load callback (obfuscated name f3.c_2).
package f3;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** The ad loaded; ad is an f3.b_2. */
    public abstract void b(Object ad);

    /** The load failed. */
    public abstract void a(LoadAdError error);
}
