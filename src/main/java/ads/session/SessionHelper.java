/*
 * Updates the controller's tracker, then returns a new empty JSON object.
 */
package ads.session;

public final class SessionHelper {
    public static com.adcolony.sdk.JsonObject newSessionJson() {
        SdkState.getController().getTracker().update();
        return new com.adcolony.sdk.JsonObject();
    }
}
