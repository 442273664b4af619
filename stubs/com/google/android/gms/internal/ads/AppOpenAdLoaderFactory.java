// Stand-in for Google Mobile Ads' internal app-open loader factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AppOpenAdLoaderFactory {
    public AppOpenAdLoaderFactory(ClientApi clientApi, Context context, InternalAdSize adSize, String adUnitId, AdapterCreator adapterCreator, int kind) {
    }

    /** Makes the loader, an AppOpenAdLoader. */
    public Object create(Context context, boolean remote) {
        return new AppOpenAdLoader();
    }
}
