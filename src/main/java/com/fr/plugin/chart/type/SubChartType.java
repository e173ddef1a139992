/*
 * Pairs each sub-chart kind with the string id used to identify it.
 */
package com.fr.plugin.chart.type;

public enum SubChartType {
    CATALOG_GEAR("catalogGear"),
    KPI_CARD_SHINE("kpiCardShine"),
    METER_LUMOS("meterLumos"),
    MAP_ECHARTS_BAR_3D_ON_GLOBE("bar3DOnGlobe"),
    MAP_ECHARTS_LINES_3D_ON_GLOBE("lines3DOnGlobe"),
    SLIDE_SHOW_MAP("slideShowMap");

    /**
     * Set once in the constructor; each constant has a different id.
     */
    private final String id;

    SubChartType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
