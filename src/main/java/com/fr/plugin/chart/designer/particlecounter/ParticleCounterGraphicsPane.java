/*
 * Replaces the inherited rows with a single two-color theme row, so only the two theme colors are
 * loaded and saved.
 */
package com.fr.plugin.chart.designer.particlecounter;

import com.fr.plugin.chart.designer.style.GraphicsPane;

import java.awt.Component;

public class ParticleCounterGraphicsPane extends GraphicsPane {

    @Override
    protected Component[][] components() {
        return new Component[][]{
                {createMultipleThemeColorPane(), null}
        };
    }
}
