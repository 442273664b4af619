// Stand-in for Google Mobile Ads' load error (obfuscated name e_2); the stand-in only gives it for "no fill".
package com.google.android.gms.ads;

public class e_2 {
    public final String message;

    public e_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
