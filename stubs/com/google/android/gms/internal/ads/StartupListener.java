// Stand-in for Google Mobile Ads' internal start-up listener: run on the main thread when the start
// ends.
package com.google.android.gms.internal.ads;

public class StartupListener implements Runnable {
    public final MobileAdsSettingManager manager;

    public StartupListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.finish();
    }
}
