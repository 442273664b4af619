// Stand-in for the AdColony mediation adapter of Google Mobile Ads: holds the one shared AppOptions.
package com.google.ads.mediation.adcolony;

import ads.session.AppOptions;

public class AdColonyMediationAdapter {
    private static final AppOptions appOptions = new AppOptions();

    public static AppOptions getAppOptions() {
        return appOptions;
    }
}
