/*
 * Binds an AutoCustomNumber to a spinner: the base class gets the spinner from createCustomPane,
 * populate sets it to the condition's value, and update wraps the spinner's value in a new
 * condition.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.gui.ispinner.UISpinner;
import com.fr.plugin.chart.attr.AutoCustomNumber;

/**
 * Auto/custom pane whose custom half is a non-negative number spinner.
 */
public class AutoCustomNumberPane extends AutoCustomPane<AutoCustomNumber, UISpinner> {

    public AutoCustomNumberPane(String label) {
        super(label);
    }

    @Override
    protected UISpinner createCustomPane() {
        // Lower bound 0, upper bound Integer.MAX_VALUE, step 1 per click.
        return new UISpinner(0, Integer.MAX_VALUE, 1);
    }

    @Override
    protected void populate(AutoCustomNumber condition) {
        this.getCustomPane().setValue(condition.getValue());
    }

    @Override
    protected AutoCustomNumber update() {
        AutoCustomNumber condition = new AutoCustomNumber();
        condition.setValue(this.getCustomPane().getValue());
        return condition;
    }
}
