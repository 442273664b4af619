// Stand-in for Google Mobile Ads' internal app-open ad loader: load starts the load, which
// answers on the main looper through the AppOpenAdLoadListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    /** Takes the app-open options; the stand-in does not use them. */
    public void setOptions(AppOpenAdOptions options) {
    }

    public void setListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void load(InternalAdRequest request) {
        AppOpenAdLoadListener target = listener;
        if (target == null) return;
        AdRequest.answer(target::loaded, target::failed);
    }
}
