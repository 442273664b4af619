// Stand-in for AdColony's ad (obfuscated name f_2): the zone it belongs to.
package com.adcolony.sdk;

public class f_2 {
    public final String zoneId;

    public f_2(String zoneId) {
        this.zoneId = zoneId;
    }
}
