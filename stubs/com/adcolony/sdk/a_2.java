// Stand-in for AdColony's ad factory (obfuscated name a_2).
package com.adcolony.sdk;

public class a_2 {
    /** An ad of the given zone. */
    public static f_2 a(String zoneId) {
        return new f_2(zoneId);
    }
}
