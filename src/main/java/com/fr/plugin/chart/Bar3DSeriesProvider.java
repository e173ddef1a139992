/*
 * Gives callers the Bar3DSeries style held by a chart.
 */
package com.fr.plugin.chart;

import com.fr.plugin.chart.attr.Bar3DSeries;

public interface Bar3DSeriesProvider {
    Bar3DSeries getSeries();
}
