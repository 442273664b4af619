// Stand-in for Google Mobile Ads' app-open ad (obfuscated name r2.a_2), loaded through the v3.* chain;
// showing it posts "shown", then "dismissed", and nothing is drawn.
package r2;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts "shown", then "dismissed". */
    public void b(Activity activity) {
        FullScreenContentCallback.postShowAndDismiss(callback);
    }

    /** The app-open ad's load callback. */
    public abstract static class a_3 {
        /** The load failed. */
        public abstract void a(LoadAdError error);

        /** The ad loaded; ad is an r2.a_2. */
        public abstract void b(Object ad);
    }
}
