// Stand-in for Google Mobile Ads' internal request converter (obfuscated name v3.hf); the stand-in has
// nothing to convert and hands the request on as it is.
package v3;

import android.content.Context;

public class hf {
    public static final hf a = new hf();

    public ag a(Context context, ag request) {
        return request;
    }
}
