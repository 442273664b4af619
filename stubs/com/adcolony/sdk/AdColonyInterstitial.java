// Stand-in for AdColony's interstitial ad: the zone it belongs to.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public final String zoneId;

    public AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }
}
