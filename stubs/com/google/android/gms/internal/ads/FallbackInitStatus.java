// Stand-in for Google Mobile Ads' internal start state used when the start cannot be tracked.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class FallbackInitStatus extends InitializationStatus {
    public FallbackInitStatus(MobileAdsSettingManager manager) {
        super("not tracked");
    }
}
