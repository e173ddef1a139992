// Stand-in for the host platform's JSON object, backed by org.json.
package com.fr.json;

public class JSONObject extends org.json.JSONObject implements JSON {
    @Override
    public JSONObject put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, boolean value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, int value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, long value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, double value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject getJSONObject(String key) {
        return (JSONObject) super.getJSONObject(key);
    }
}
