/*
 * Data configuration of the slide-show map: longitude and latitude fields place each entry, area
 * name and description fields describe it, and a custom name field and custom value field carry
 * one more pair; dataSetFields lists them.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;

public class SlideShowMapDataConfig extends AbstractDataConfig {
    private ExtendedField longitude = new ExtendedField();
    private ExtendedField latitude = new ExtendedField();
    private ExtendedField areaName = new ExtendedField();
    private ExtendedField description = new ExtendedField();
    private ExtendedField customNameField = new ExtendedField();
    private ExtendedField customValueField = new ExtendedField();

    public ExtendedField getLongitude() {
        return longitude;
    }

    public ExtendedField getLatitude() {
        return latitude;
    }

    public ExtendedField getAreaName() {
        return areaName;
    }

    public ExtendedField getDescription() {
        return description;
    }

    public ExtendedField getCustomNameField() {
        return customNameField;
    }

    public ExtendedField getCustomValueField() {
        return customValueField;
    }

    public ExtendedField[] dataSetFields() {
        // Six fields in this fixed order: longitude, latitude, area name, description, custom
        // name, custom value.
        return new ExtendedField[]{longitude, latitude, areaName, description, customNameField, customValueField};
    }
}
