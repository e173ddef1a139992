// Stand-in for the host platform's map zoom levels; the ordinal is the level.
package com.fr.plugin.chart.type;

public enum ZoomLevel {
    ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN,
    ELEVEN, TWELVE, THIRTEEN, FOURTEEN, FIFTEEN, SIXTEEN, SEVENTEEN, EIGHTEEN;

    public static ZoomLevel parseInt(int level) {
        return values()[level];
    }
}
