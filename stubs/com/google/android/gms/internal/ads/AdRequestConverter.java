// Stand-in for Google Mobile Ads' internal request converter; the stand-in has nothing to convert
// and hands the request on as it is.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public InternalAdRequest convert(Context context, InternalAdRequest request) {
        return request;
    }
}
