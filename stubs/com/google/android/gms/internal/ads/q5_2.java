// Stand-in for Google Mobile Ads' internal app-open ad loader (obfuscated name q5_2): s0 starts the load,
// which answers on the main looper through the jc listener.
package com.google.android.gms.internal.ads;


import com.google.android.gms.ads.AdRequest;

import v3.ag;
import v3.jc;
import v3.nf;

public class q5_2 {
    private jc listener;

    /** Takes the app-open options; the stand-in does not use them. */
    public void i2(nf options) {
    }

    public void J3(jc listener) {
        this.listener = listener;
    }

    public void s0(ag request) {
        jc target = listener;
        if (target == null) return;
        AdRequest.answer(target::loaded, target::failed);
    }
}
