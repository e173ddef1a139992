// Stand-in for the host platform's unchecked JSON exception.
package com.fr.json;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }
}
