// Stand-in for Google Mobile Ads' listener told when the SDK start ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus state);
}
