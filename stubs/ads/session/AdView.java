// Stand-in for AdColony's requested ad view: it passes request results to its listener.
package ads.session;

import com.adcolony.sdk.AdColonyInterstitial;

public class AdView {
    public final AdListener listener;

    public AdView(AdListener listener) {
        this.listener = listener;
    }

    public void onRequestNotFilled(AdColonyInterstitial ad) {
        listener.onRequestNotFilled(ad);
    }
}
