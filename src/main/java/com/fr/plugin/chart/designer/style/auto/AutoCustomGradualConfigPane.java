/*
 * Builds an Automatic/Custom chooser whose custom part is a gradual interval pane cut down to two
 * rows, and maps it to and from an AutoCustomGradualConfig. The parent class handles the toggle
 * and the auto flag. This class only moves the gradual settings held inside the config.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.plugin.chart.attr.AutoCustomGradualConfig;
import com.fr.van.chart.range.component.GradualIntervalConfigPane;

import java.awt.Component;

public class AutoCustomGradualConfigPane extends AutoCustomPane<AutoCustomGradualConfig, GradualIntervalConfigPane>{

    public AutoCustomGradualConfigPane(String label) {
        super(label);
    }

    @Override
    protected GradualIntervalConfigPane createCustomPane() {
        return new GradualIntervalConfigPane(){
            @Override
            protected Component[][] getPaneComponents() {
                // Keeps rows 1 and 2 of the theme-free layout and drops row 0, so that layout must
                // have at least three rows.
                Component[][] components = super.getPaneComponentsWithOutTheme();
                return new Component[][]{
                        components[1], components[2]
                };
            }
        };
    }

    @Override
    protected void populate(AutoCustomGradualConfig condition) {
        this.getCustomPane().populate(condition.getGradualConfig());
    }

    @Override
    protected AutoCustomGradualConfig update() {
        // A new config is built on every call, and the parent's updateBean then sets its auto
        // flag.
        AutoCustomGradualConfig condition = new AutoCustomGradualConfig();
        this.getCustomPane().update(condition.getGradualConfig());
        return condition;
    }
}
