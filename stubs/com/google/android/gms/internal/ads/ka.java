// Stand-in for Google Mobile Ads' internal mediation adapter creator (obfuscated name ka).
package com.google.android.gms.internal.ads;

public class ka {
}
