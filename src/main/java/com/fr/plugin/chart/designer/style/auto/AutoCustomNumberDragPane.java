/*
 * Binds an AutoCustomNumber to a drag slider bounded 0 to 100: the base class gets the slider from
 * createCustomPane, populate moves it to the condition's value, and update reads it back.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.plugin.chart.attr.AutoCustomNumber;

/**
 * Auto/custom pane whose custom half is a 0 to 100 slider.
 */
public class AutoCustomNumberDragPane extends AutoCustomPane<AutoCustomNumber, UINumberDragPane> {

    public AutoCustomNumberDragPane(String label) {
        super(label);
    }

    @Override
    protected UINumberDragPane createCustomPane() {
        return new UINumberDragPane(0, 100);
    }

    @Override
    protected void populate(AutoCustomNumber condition) {
        this.getCustomPane().populateBean(condition.getValue());
    }

    @Override
    protected AutoCustomNumber update() {
        AutoCustomNumber condition = new AutoCustomNumber();
        // Each call builds a new AutoCustomNumber from the slider's current value rather than
        // changing the populated object.
        condition.setValue(this.getCustomPane().updateBean());
        return condition;
    }
}
