// Stand-in for AdColony's JSON helpers: each put swallows JSONException.
package ads.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putBoolean(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putString(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putInt(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putArray(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    public static void putObject(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }
}
