/*
 * Data configuration of the 3D lines chart on a globe: each line has a start and an end point
 * given by longitude and latitude fields, plus name and value fields, all exposed by getters and
 * listed by dataSetFields.
 */
package com.fr.plugin.chart.globe.lines3D;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;

public class Lines3DOnGlobeDataConfig extends AbstractDataConfig {
    private ExtendedField fromLongitude = new ExtendedField();
    private ExtendedField fromLatitude = new ExtendedField();
    private ExtendedField toLongitude = new ExtendedField();
    private ExtendedField toLatitude = new ExtendedField();
    private ExtendedField name = new ExtendedField();
    private ExtendedField value = new ExtendedField();

    public ExtendedField getFromLongitude() {
        return fromLongitude;
    }

    public ExtendedField getFromLatitude() {
        return fromLatitude;
    }

    public ExtendedField getToLongitude() {
        return toLongitude;
    }

    public ExtendedField getToLatitude() {
        return toLatitude;
    }

    public ExtendedField getName() {
        return name;
    }

    public ExtendedField getValue() {
        return value;
    }

    public ExtendedField[] dataSetFields() {
        // Order is start longitude, start latitude, end longitude, end latitude, name, then value,
        // six fields in all.
        return new ExtendedField[]{fromLongitude, fromLatitude, toLongitude, toLatitude, name, value};
    }
}
