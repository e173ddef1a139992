/*
 * Binds an AutoCustomColor to a colour box: the base class gets the box from createCustomPane,
 * populate shows the condition's colour in it, and update builds a condition from the current
 * selection.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.style.color.ColorSelectBox;
import com.fr.plugin.chart.attr.AutoCustomColor;

/**
 * Auto/custom pane whose custom half is a colour box.
 */
public class AutoCustomColorPane extends AutoCustomPane<AutoCustomColor, ColorSelectBox> {

    public AutoCustomColorPane(String label) {
        super(label);
    }

    @Override
    protected ColorSelectBox createCustomPane() {
        return new ColorSelectBox(100);
    }

    @Override
    protected void populate(AutoCustomColor condition) {
        this.getCustomPane().setSelectObject(condition.getColor());
    }

    @Override
    protected AutoCustomColor update() {
        AutoCustomColor condition = new AutoCustomColor();
        // Each call returns a new condition holding the selected colour rather than editing the
        // one that was populated.
        condition.setColor(this.getCustomPane().getSelectObject());
        return condition;
    }
}
