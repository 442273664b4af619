// Stand-in for Google Mobile Ads' ad request. It carries nothing; the one switch noFill, set only
// by tests, makes every stand-in load answer "no fill" instead of with an ad.
package com.google.android.gms.ads;

public class AdRequest {
    /** When true, every load answers with an e_2 ("no fill") instead of an ad. */
    public static boolean noFill = false;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
