// Stand-in for AdColony's entry class; the code only names its lookup of an ad by zone id.
package com.adcolony.sdk;

public class AdColony {
    /** An ad of the given zone. */
    public static AdColonyInterstitial adForZone(String zoneId) {
        return new AdColonyInterstitial(zoneId);
    }
}
