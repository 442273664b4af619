// Stand-in for Google Mobile Ads' internal holder of the client api.
package com.google.android.gms.internal.ads;

public class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();

    public final ClientApi clientApi = new ClientApi();
}
