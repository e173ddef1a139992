// Stand-in for the host designer's i18n lookup.
package com.fr.design.i18n;

import com.fr.general.Inter;

public class Toolkit {
    public static String i18nText(String key) {
        return Inter.getLocText(key);
    }
}
