// Stand-in for AdColony's app options: the options as JSON.
package ads.session;

import org.json.JSONObject;

public class AppOptions {
    public final JSONObject options = new JSONObject();
}
