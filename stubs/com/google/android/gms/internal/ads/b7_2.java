// Stand-in for Google Mobile Ads' internal start-up listener (obfuscated name b7_2): run on the main
// thread when the start ends.
package com.google.android.gms.internal.ads;

public class b7_2 implements Runnable {
    public final c7_2 manager;

    public b7_2(c7_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.finish();
    }
}
