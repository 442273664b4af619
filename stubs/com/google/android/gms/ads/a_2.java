// Stand-in for Google Mobile Ads' error given when a full-screen ad fails to show (obfuscated name a_2).
package com.google.android.gms.ads;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
