// Stand-in for Google Mobile Ads' internal start-up manager (obfuscated name c7_2). MyApp drives the
// start under lock b; the client c then posts the end of the start to the main looper, which tells
// every queued listener once and leaves d false and e true.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adsinternal.MainThread;
import adswrap.ObjectHolder;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class c7_2 {
    private static c7_2 instance;

    /** Listeners waiting for the start to end. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** Lock for a, d and e. */
    public final Object b = new Object();
    /** The start-up client; made by d(Context). */
    public Client c;
    /** Set while the start runs. */
    public boolean d;
    /** Set once the start has ended. */
    public boolean e;
    /** Request settings; the stand-in has none to hold. */
    public final Object f = new Object();
    /** The state stored when the start cannot be tracked. */
    public InitializationStatus g;

    public static synchronized c7_2 a() {
        if (instance == null) {
            instance = new c7_2();
        }
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "stand-in-1";
    }

    public InitializationStatus c() {
        if (g != null) return g;
        return new InitializationStatus(e ? "ready" : "starting");
    }

    /** Makes the start-up client if there is none yet. */
    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** Ends the start: d is cleared, e set, and each queued listener is told once. */
    public void finish() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (b) {
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        InitializationStatus state = c();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(state);
        }
    }

    /** The start-up client: h() starts, and the end is posted to the main looper. */
    public static class Client {
        private b7_2 listener;

        /** Sets the listener told when the start ends. */
        public void w0(b7_2 listener) {
            this.listener = listener;
        }

        /** Takes the mediation adapter creator; the stand-in has no adapters. */
        public void Z0(AdapterCreator adapterCreator) {
        }

        /** Starts; the end is posted to the main looper. */
        public void h() {
            if (listener != null) {
                MainThread.handler.post(listener);
            }
        }

        /** Takes an app id and a wrapped object; the stand-in has no use for them. */
        public void d3(Object appId, ObjectHolder holder) {
        }
    }
}
