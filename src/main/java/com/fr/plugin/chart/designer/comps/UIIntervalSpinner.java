package com.fr.plugin.chart.designer.comps;

import com.fr.design.gui.ispinner.UISpinner;

/**
 * Spinner for a refresh interval in seconds.
 */
public class UIIntervalSpinner extends UISpinner {

    public UIIntervalSpinner(double minValue, double maxValue, double step, double defaultValue) {
        super(minValue, maxValue, step, defaultValue);
    }
}
