// Stand-in for Google Mobile Ads' internal client api.
package com.google.android.gms.internal.ads;

public class ClientApi {
}
