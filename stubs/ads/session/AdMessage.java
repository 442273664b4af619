// Stand-in for AdColony's message to its native side: a type, an id and JSON data. The stand-in has no
// native side, so send() delivers nowhere.
package ads.session;

import com.adcolony.sdk.d0_2;

public class AdMessage {
    public final String type;
    public final int id;
    public final d0_2 data;

    public AdMessage(String type, int id, d0_2 data) {
        this.type = type;
        this.id = id;
        this.data = data;
    }

    public void send() {
    }
}
