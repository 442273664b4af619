package ads.session;

public final class SessionHelper {
    public static com.adcolony.sdk.d0_2 newSessionJson() {
        // Refreshes the tracker before handing out a new empty session object.
        SdkState.getController().getTracker().update();
        return new com.adcolony.sdk.d0_2();
    }
}
