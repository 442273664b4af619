// Stand-in for Google Mobile Ads' internal start state used when the start cannot be tracked.
package adsinternal;

import com.google.android.gms.internal.ads.c7_2;

import initialization.InitializationState;

public class FallbackInitStatus extends InitializationState {
    public FallbackInitStatus(c7_2 manager) {
        super("not tracked");
    }
}
