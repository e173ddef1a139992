/*
 * Lists the time units a chart offers, each shown by its localized name.
 */
package com.fr.plugin.chart.type;

import com.fr.general.Inter;

public enum TimeUnit {
    YEAR("FR-Plugin_Server_Year"),
    MONTH("FR-Plugin_Server_Month"),
    DAY("FR-Plugin_Server_Day");

    private final String key;

    TimeUnit(String key) {
        this.key = key;
    }

    public static TimeUnit[] getTypes() {
        return values();
    }

    @Override
    public String toString() {
        // Looked up on each call, so a list showing these constants follows the current locale.
        return Inter.getLocText(key);
    }
}
