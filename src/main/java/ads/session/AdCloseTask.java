/*
 * Closes the ad on screen and finishes its session when the shared SDK context is an AdActivity;
 * otherwise it does nothing. The current ad is closed first, then the session for adSessionId is
 * finished, then the optional message is sent.
 */
package ads.session;

import android.content.Context;

public class AdCloseTask implements Runnable {
    public final String adSessionId;
    public final AdMessage message;
    public final AdController controller;

    public AdCloseTask(AdController controller, String adSessionId, AdMessage message) {
        this.controller = controller;
        this.adSessionId = adSessionId;
        this.message = message;
    }

    @Override
    public void run() {
        Context context = SdkState.context;
        if (context instanceof AdActivity) {
            controller.closeCurrentAd(context, new com.adcolony.sdk.JsonObject(), "Controller was reloaded and current ad was closed");

            AdSession session = controller.sessions.get(adSessionId);
            // The session may no longer be registered under this id, so finishing is skipped when
            // the lookup gives null.
            if (session != null) {
                controller.finishSession(session);
            }

            if (message != null) {
                message.send();
            }
        }
    }
}
