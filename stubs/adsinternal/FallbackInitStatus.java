// Stand-in for Google Mobile Ads' internal start state used when the start cannot be tracked.
package adsinternal;

import com.google.android.gms.internal.ads.c7_2;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class FallbackInitStatus extends InitializationStatus {
    public FallbackInitStatus(c7_2 manager) {
        super("not tracked");
    }
}
