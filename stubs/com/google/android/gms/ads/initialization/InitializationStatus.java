// Stand-in for Google Mobile Ads' start state: a short description.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public final String description;

    public InitializationStatus(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
