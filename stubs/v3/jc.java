// Stand-in for Google Mobile Ads' internal app-open load listener (obfuscated name v3.jc): it passes a
// load's answer on to the r2.a_2.a_3 callback.
package v3;

import com.google.android.gms.ads.LoadAdError;

import r2.a_2;

public class jc {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public jc(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void loaded() {
        callback.b(new a_2(adUnitId));
    }

    public void failed(LoadAdError error) {
        callback.a(error);
    }
}
