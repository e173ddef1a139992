/*
 * Holds a legend's minimum and maximum, both 0 until set; nothing here keeps min below max.
 */
package com.fr.plugin.chart.attr;

public class ELegend {
    private double min;
    private double max;

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }
}
