/*
 * Names the map base layers, each written as its lower-case constant name.
 */
package com.fr.plugin.chart.type;

public enum SlideShowMapGisLayer {
    BLACK, BLUE;

    public String getStringType() {
        return name().toLowerCase();
    }

    /**
     * Null or unknown text falls back to BLACK instead of failing.
     */
    public static SlideShowMapGisLayer parse(String type) {
        for (SlideShowMapGisLayer layer : values()) {
            if (layer.getStringType().equals(type)) {
                return layer;
            }
        }
        return BLACK;
    }
}
