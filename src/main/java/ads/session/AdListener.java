package ads.session;

/**
 * Callbacks for one ad's lifecycle. Subclasses must implement the request, click, leave, close and
 * reward events, while onOpened and onExpired do nothing by default.
 */
public abstract class AdListener {
    /**
     * @param ad The ad that has been requested and filled.
     */
    public abstract void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad);

    /**
     * @param ad The ad that has been requested and not filled.
     */
    public abstract void onRequestNotFilled(com.adcolony.sdk.AdColonyInterstitial ad);

    /**
     * @param ad The ad that has opened.
     */
    public void onOpened(com.adcolony.sdk.AdColonyInterstitial ad) {
    }

    /**
     * @param ad The ad that has expired.
     */
    public void onExpired(com.adcolony.sdk.AdColonyInterstitial ad, String zone, int num) {
    }

    /**
     * @param ad The ad that has been clicked.
     */
    public abstract void onClicked(com.adcolony.sdk.AdColonyInterstitial ad);

    /**
     * @param ad The ad that causes your app to leave the application.
     */
    public abstract void onLeftApplication(com.adcolony.sdk.AdColonyInterstitial ad);

    /**
     * @param ad The ad that has been closed.
     */
    public abstract void onClosed(com.adcolony.sdk.AdColonyInterstitial ad);

    /**
     * @param reward The reward event.
     */
    public abstract void onReward(com.adcolony.sdk.AdColonyReward reward);
}
