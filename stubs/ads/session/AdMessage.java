// Stand-in for AdColony's message to its native side: a type, an id and JSON data. The stand-in has no
// native side, so send() delivers nowhere.
package ads.session;

import com.adcolony.sdk.JsonObject;

public class AdMessage {
    public final String type;
    public final int id;
    public final JsonObject data;

    public AdMessage(String type, int id, JsonObject data) {
        this.type = type;
        this.id = id;
        this.data = data;
    }

    public void send() {
    }
}
