/*
 * Turns tables grouped by zone and ad session into one JSON object with a version field. Each zone
 * key maps to an object of session ids, each holding one string per table row. For example,
 * version 2 and zone "z1" with session "s1" holding columns name (string) and count (integer) and
 * one row a, 3 gives {"version":2,"z1":{"s1":["\"a\",3"]}}.
 */
package ads.session;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores data tables grouped by key and converts them to a nested JSON object.
 */
public class AdSessionStore {
    /**
     * Pairs one ad session id with the table of rows recorded for it.
     */
    public static class AdEntry {
        public final String adSessionId;
        public final DataTable table;

        public AdEntry(String adSessionId, DataTable table) {
            this.adSessionId = adSessionId;
            this.table = table;
        }
    }

    public final int version;
    /**
     * Keyed by zone; a ConcurrentHashMap gives no set iteration order, so zone keys may come out
     * in any order.
     */
    public final Map<String, ArrayList<AdEntry>> entriesByZone = new ConcurrentHashMap<>();

    public AdSessionStore(int version) {
        this.version = version;
    }

    public com.adcolony.sdk.JsonObject toJson() {
        com.adcolony.sdk.JsonObject json = new com.adcolony.sdk.JsonObject();

        JsonUtil.putInt(json, "version", version);

        for (Map.Entry<String, ArrayList<AdEntry>> entry : entriesByZone.entrySet()) {
            com.adcolony.sdk.JsonObject zoneObject = new com.adcolony.sdk.JsonObject(); // {"<adSessionId1>": rows1, "<adSessionId2>": rows2}

            for (AdEntry ad : entry.getValue()) {
                com.adcolony.sdk.JsonArray jsonRowArray = new com.adcolony.sdk.JsonArray(); // ["<row1>", "<row2>"]

                // Each row becomes one comma-joined string, with values in column list order.
                for (int i = 0; i < ad.table.rows.size(); i++) {
                    ContentValues row = ad.table.rows.get(i);
                    StringBuilder builder = new StringBuilder();
                    for (int c = 0; c < ad.table.columns.size(); c++) {
                        // Values of string columns are quoted
                        if (ad.table.columns.get(c).type == Cursor.FIELD_TYPE_STRING) {
                            builder.append("\"");
                            builder.append(row.get(ad.table.getColumnName(c)));
                            builder.append("\"");
                        } else {
                            // A value missing from the row gives null here, which the builder
                            // writes as the text null.
                            builder.append(row.getAsString(ad.table.getColumnName(c)));
                        }
                        // The last column gets no trailing comma.
                        builder.append(c == ad.table.columns.size() - 1 ? "" : ",");
                    }
                    jsonRowArray.add(builder.toString());
                }

                JsonUtil.putArray(zoneObject, ad.adSessionId, jsonRowArray);
            }

            JsonUtil.putObject(json, entry.getKey(), zoneObject);
        }

        return json;
    }
}
