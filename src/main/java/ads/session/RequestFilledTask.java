package ads.session;

public class RequestFilledTask implements Runnable {
    public final AdListener listener;
    public final com.adcolony.sdk.AdColonyInterstitial adView;

    public RequestFilledTask(AdController ctl, AdListener l, com.adcolony.sdk.AdColonyInterstitial v) {
        this.listener = l;
        this.adView = v;
    }

    @Override
    public void run() {
        // Clears the pending flag before notifying, so the listener already sees no request
        // pending.
        SdkState.getController().requestPending = false;
        listener.onRequestFilled(adView);
    }
}
