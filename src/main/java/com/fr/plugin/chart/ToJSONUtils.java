/*
 * Turns an AWT colour into CSS-style rgb or rgba strings for chart JSON.
 */
package com.fr.plugin.chart;

import java.awt.Color;

public class ToJSONUtils {
    public static String getStringColor(Color color) {
        // The colour's own alpha is dropped, so (0,128,255) with any alpha becomes rgb(0,128,255).
        return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
    }

    public static String getRGBAColorWithColorAndAlpha(Color color, double alpha) {
        // The alpha is written as given; (0,128,255) with 0.8 becomes rgba(0,128,255,0.8).
        return "rgba(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + "," + alpha + ")";
    }
}
