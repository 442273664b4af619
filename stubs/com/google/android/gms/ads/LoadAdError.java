// Stand-in for Google Mobile Ads' load error; the stand-in only gives it for "no fill".
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
