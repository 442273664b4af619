// Stand-in for AdColony's JSON object (obfuscated name d0_2): a plain JSONObject.
package com.adcolony.sdk;

import org.json.JSONObject;

public class d0_2 extends JSONObject {
    public d0_2() {
        super();
    }
}
