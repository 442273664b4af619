// Stand-in for AdColony's ad controller: the sessions, pending requests and ad views by ad session id.
package ads.session;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdController {
    public final Map<String, AdSession> sessions = new ConcurrentHashMap<>();
    public final Map<String, AdListener> pendingRequests = new ConcurrentHashMap<>();
    public final Map<String, AdView> adViews = new ConcurrentHashMap<>();
    public boolean requestPending;
    /** Request timeout in ms. */
    public long requestTimeout;

    private final Tracker tracker = new Tracker();

    /** Closes the ad shown in context (an ad activity is finished) and logs why. */
    public void closeCurrentAd(Context context, JsonObject info, String reason) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        AdLog.log(0, 1, reason, false);
    }

    public void finishSession(AdSession session) {
        sessions.remove(session.id);
    }

    public Tracker getTracker() {
        return tracker;
    }

    /** The stand-in tracks nothing, so update() has nothing to refresh. */
    public static class Tracker {
        public void update() {
        }
    }
}
