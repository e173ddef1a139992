// Stand-in for the host platform's JSON factory.
package com.fr.json;

public class JSONFactory {
    public static JSON createJSON(int kind) {
        return kind == JSON.ARRAY ? new JSONArray() : new JSONObject();
    }
}
