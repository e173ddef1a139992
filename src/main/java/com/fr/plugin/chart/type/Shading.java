/*
 * Lists the two shading modes a globe can be drawn with.
 */
package com.fr.plugin.chart.type;

public enum Shading {
    REALISTIC, LAMBERT
}
