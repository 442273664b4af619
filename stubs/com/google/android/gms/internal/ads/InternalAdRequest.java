// Stand-in for Google Mobile Ads' internal ad request, built from an InternalAdRequestBuilder.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class InternalAdRequest {
    public final List<String> testDeviceIds;

    public InternalAdRequest(InternalAdRequestBuilder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
