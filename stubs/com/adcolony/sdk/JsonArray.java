// Stand-in for AdColony's JSON array: a JSONArray; add appends a string.
package com.adcolony.sdk;

import org.json.JSONArray;

public class JsonArray extends JSONArray {
    public JsonArray() {
        super();
    }

    public void add(String value) {
        put(value);
    }
}
