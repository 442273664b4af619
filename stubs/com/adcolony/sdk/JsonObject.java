// Stand-in for AdColony's JSON object: a plain JSONObject.
package com.adcolony.sdk;

import org.json.JSONObject;

public class JsonObject extends JSONObject {
    public JsonObject() {
        super();
    }
}
