// Stand-in for Google Mobile Ads' internal start-up manager. MyApp drives the start under lock; the
// client then posts the end of the start to the main looper, which tells every queued listener once
// and leaves initializing false and initialized true.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for the start to end. */
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    /** Lock for listeners, initializing and initialized. */
    public final Object lock = new Object();
    /** The start-up client; made by ensureClient(Context). */
    public Client client;
    /** Set while the start runs. */
    public boolean initializing;
    /** Set once the start has ended. */
    public boolean initialized;
    /** Request settings; the stand-in has none to hold. */
    public final Object requestConfiguration = new Object();
    /** The state stored when the start cannot be tracked. */
    public InitializationStatus fallbackStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The SDK version. */
    public String getVersionString() {
        return "stand-in-1";
    }

    public InitializationStatus getInitializationStatus() {
        if (fallbackStatus != null) return fallbackStatus;
        return new InitializationStatus(initialized ? "ready" : "starting");
    }

    /** Makes the start-up client if there is none yet. */
    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /** Ends the start: clears initializing, sets initialized and tells each queued listener once. */
    public void finish() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus state = getInitializationStatus();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(state);
        }
    }

    /** The start-up client: start() starts, and the end is posted to the main looper. */
    public static class Client {
        private StartupListener listener;

        /** Sets the listener told when the start ends. */
        public void setListener(StartupListener listener) {
            this.listener = listener;
        }

        /** Takes the mediation adapter creator; the stand-in has no adapters. */
        public void setAdapterCreator(AdapterCreator adapterCreator) {
        }

        /** Starts; the end is posted to the main looper. */
        public void start() {
            if (listener != null) {
                MainThread.handler.post(listener);
            }
        }

        /** Takes an app id and a wrapped object; the stand-in has no use for them. */
        public void d3(Object appId, ObjectHolder holder) {
        }
    }
}
