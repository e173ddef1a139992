// Stand-in for the host platform's value conversion helpers.
package com.fr.base;

public class Utils {
    public static String objectToString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static Number objectToNumber(Object value, boolean returnNull) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return Double.valueOf(value.toString().trim());
        } catch (RuntimeException e) {
            return returnNull ? null : Integer.valueOf(0);
        }
    }
}
