// Stand-in for the host platform's JSON array, backed by org.json.
package com.fr.json;

public class JSONArray extends org.json.JSONArray implements JSON {
    @Override
    public JSONArray put(Object value) {
        super.put(value);
        return this;
    }

    @Override
    public JSONArray put(int value) {
        super.put(value);
        return this;
    }

    @Override
    public JSONArray put(double value) {
        super.put(value);
        return this;
    }
}
