// Stand-in for the host platform's general conversion helpers.
package com.fr.general;

import com.fr.base.Utils;

public class GeneralUtils {
    public static Number objectToNumber(Object value) {
        return Utils.objectToNumber(value, false);
    }
}
