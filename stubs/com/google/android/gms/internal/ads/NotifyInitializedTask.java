// Stand-in for Google Mobile Ads' internal task telling one listener the start state. The listener is
// told only if it is still queued in the manager, so it is never told twice.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NotifyInitializedTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final OnInitializationCompleteListener listener;

    public NotifyInitializedTask(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            if (!manager.listeners.remove(listener)) return;
        }
        listener.onInitializationComplete(manager.getInitializationStatus());
    }
}
