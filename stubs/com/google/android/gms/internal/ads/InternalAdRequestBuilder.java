// Stand-in for Google Mobile Ads' internal ad request builder; testDeviceIds holds test device ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class InternalAdRequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
