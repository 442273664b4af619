// Stand-in for Google Mobile Ads' interstitial ad (obfuscated name y2.a_2): loads and shows answer on
// the main looper, and nothing is drawn.
package y2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the answer is posted to the main looper. */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        AdRequest.answer(() -> loadCallback.b(new a_2(adUnitId)), loadCallback::a);
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts "shown", then "dismissed". */
    public void d(Activity activity) {
        FullScreenContentCallback.postShowAndDismiss(callback);
    }
}
