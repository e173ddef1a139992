/*
 * Holds the 3D grid settings of a bar chart through a plain getter and setter.
 */
package com.fr.plugin.chart.bar3D;

import com.fr.plugin.chart.attr.Grid3D;

public class Bar3DChart {
    private Grid3D grid3D;

    public Grid3D getGrid3D() {
        return grid3D;
    }

    public void setGrid3D(Grid3D grid3D) {
        this.grid3D = grid3D;
    }
}
