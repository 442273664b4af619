// Stand-in for AdColony's requested ad view: it passes request results to its listener.
package ads.session;

import com.adcolony.sdk.f_2;

public class AdView {
    public final AdListener listener;

    public AdView(AdListener listener) {
        this.listener = listener;
    }

    public void onRequestNotFilled(f_2 ad) {
        listener.onRequestNotFilled(ad);
    }
}
