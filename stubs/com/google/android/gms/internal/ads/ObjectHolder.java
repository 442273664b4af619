// Stand-in for Google Mobile Ads' internal object wrapper: holds one value.
package com.google.android.gms.internal.ads;

public class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
