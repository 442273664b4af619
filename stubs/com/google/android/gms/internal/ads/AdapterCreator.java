// Stand-in for Google Mobile Ads' internal mediation adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
