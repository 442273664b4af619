// Stand-in for Google Mobile Ads' internal app-open loader factory (obfuscated name v3.qf).
package v3;

import android.content.Context;

import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.q5_2;

public class qf {
    public qf(pb0 clientApi, Context context, if_ adSize, String adUnitId, ka adapterCreator, int kind) {
    }

    /** Makes the loader, a q5_2. */
    public Object d(Context context, boolean remote) {
        return new q5_2();
    }
}
