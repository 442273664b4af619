// Stand-in for AdColony's app options: the options as JSON.
package com.adcolony.sdk;

import org.json.JSONObject;

public class AdColonyAppOptions {
    public final JSONObject options = new JSONObject();
}
