// Stand-in for AdColony's session manager: it accepts messages whose data names its id.
package ads.session;

public class SessionManager {
    public final String id;

    public SessionManager(String id) {
        this.id = id;
    }

    public static boolean accepts(SessionManager session, AdMessage message) {
        return message.data != null && session.id.equals(message.data.optString("id"));
    }

    /** The stand-in keeps no session state, so there is nothing to refresh. */
    public void update() {
    }
}
