// Stand-in for the host platform's chart attribute helper; a line style's number is its width in pixels.
package com.fr.plugin.chart;

public class VanChartAttrHelper {
    public static int getAxisLineStyle(int lineStyle) {
        return Math.max(lineStyle, 0);
    }
}
