// Stand-in for AdColony's ad session, known by its id.
package ads.session;

public class AdSession {
    public final String id;

    public AdSession(String id) {
        this.id = id;
    }
}
