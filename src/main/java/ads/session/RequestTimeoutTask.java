/*
 * Handles an ad request that timed out by removing the session's pending request and its
 * registered view. If a view was still registered, it is told the request was not filled with the
 * zone's ad, an AdSession.on_request_failure message carrying the id, zone, type and fail reason
 * is sent, and the controller's timeout and the view's allowed time are logged.
 */
package ads.session;

public class RequestTimeoutTask implements Runnable {
    public final String adSessionId;
    public final String zoneId;
    public final AdController controller;
    public final long timeoutMillis;

    public RequestTimeoutTask(AdController controller, String adSessionId, String zoneId, long timeoutMillis) {
        this.controller = controller;
        this.adSessionId = adSessionId;
        this.zoneId = zoneId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // NOTE: This happens when the ad request timed out

        controller.pendingRequests.remove(adSessionId);

        // Removing the view here means a later run for the same session id finds nothing and
        // reports nothing.
        AdView adView = controller.adViews.remove(adSessionId);

        // With no view registered for this session, no callback, message or log happens.
        if (adView != null) {
            adView.onRequestNotFilled(com.adcolony.sdk.AdColony.adForZone(zoneId));
            {
                com.adcolony.sdk.JsonObject json = new com.adcolony.sdk.JsonObject();

                JsonUtil.putString(json, "id", adSessionId);
                JsonUtil.putString(json, "zone_id", zoneId);

                // Type 1 and fail reason 26 go into the failure message as fixed values.
                JsonUtil.putInt(json, "type", 1);
                JsonUtil.putInt(json, "request_fail_reason", 26);

                new AdMessage("AdSession.on_request_failure", 1, json).send();
            }

            // Logs both the controller-wide requestTimeout and this task's own timeoutMillis,
            // which may differ.
            AdLog.log(
                    0, 0, "RequestNotFilled called due to a native timeout. " + "Timeout set to: " +
                            SdkState.getController().requestTimeout +
                            " ms. " +
                            "AdView request time allowed: " +
                            timeoutMillis +
                            " ms. " +
                            "AdView with adSessionId(" +
                            adSessionId +
                            ") - request failed.", true
            );
        }
    }
}
