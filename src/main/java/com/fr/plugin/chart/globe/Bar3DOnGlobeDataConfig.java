/*
 * Data configuration of the 3D bar chart on a globe: four data fields, which dataSetFields returns
 * as longitude, latitude, value, then name, each exposed by a getter.
 */
package com.fr.plugin.chart.globe;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;

public class Bar3DOnGlobeDataConfig extends AbstractDataConfig {
    private ExtendedField longitude = new ExtendedField();
    private ExtendedField latitude = new ExtendedField();
    private ExtendedField value = new ExtendedField();
    private ExtendedField name = new ExtendedField();

    public ExtendedField getLongitude() {
        return longitude;
    }

    public ExtendedField getLatitude() {
        return latitude;
    }

    public ExtendedField getValue() {
        return value;
    }

    public ExtendedField getName() {
        return name;
    }

    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{longitude, latitude, value, name};
    }
}
