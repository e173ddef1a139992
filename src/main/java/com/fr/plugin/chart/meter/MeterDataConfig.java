/*
 * Names the three columns a meter chart reads, a display name, a value and a goal, on top of the
 * interval time the parent config carries.
 */
package com.fr.plugin.chart.meter;

import com.fr.extended.chart.ExtendedField;
import com.fr.general.Inter;
import com.fr.plugin.chart.DataConfigWithIntervalTime;

public class MeterDataConfig extends DataConfigWithIntervalTime {
    private ExtendedField display = new ExtendedField();
    private ExtendedField value = new ExtendedField();
    private ExtendedField goal = new ExtendedField();

    public MeterDataConfig() {
        // A goal named with the localized "automatic" word makes the meter choose its scale.
        goal.setFieldName(Inter.getLocText("Fine-Engine_Chart_Automatic"));
    }

    public ExtendedField getDisplay() {
        return display;
    }

    public ExtendedField getValue() {
        return value;
    }

    public ExtendedField getGoal() {
        return goal;
    }

    /**
     * Display, value, goal is the order in which callers fill these fields by position.
     */
    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{display, value, goal};
    }
}
