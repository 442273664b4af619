/*
 * Reports a filled ad request to a listener. It clears the shared controller's requestPending flag
 * first, so the flag is already false while onRequestFilled runs.
 */
package ads.session;

public class RequestFilledTask implements Runnable {
    public final AdListener listener;
    public final com.adcolony.sdk.AdColonyInterstitial ad;

    public RequestFilledTask(AdController controller, AdListener listener, com.adcolony.sdk.AdColonyInterstitial ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        SdkState.getController().requestPending = false;
        listener.onRequestFilled(ad);
    }
}
