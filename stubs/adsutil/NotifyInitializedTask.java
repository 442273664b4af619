// Stand-in for Google Mobile Ads' internal task telling one listener the start state. The listener is
// told only if it is still queued in the manager, so it is never told twice.
package adsutil;

import com.google.android.gms.internal.ads.c7_2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NotifyInitializedTask implements Runnable {
    public final c7_2 manager;
    public final OnInitializationCompleteListener listener;

    public NotifyInitializedTask(c7_2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            if (!manager.a.remove(listener)) return;
        }
        listener.onInitializationComplete(manager.c());
    }
}
