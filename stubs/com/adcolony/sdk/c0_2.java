// Stand-in for AdColony's JSON array (obfuscated name c0_2): a JSONArray; b appends a string.
package com.adcolony.sdk;

import org.json.JSONArray;

public class c0_2 extends JSONArray {
    public c0_2() {
        super();
    }

    public void b(String value) {
        put(value);
    }
}
