/*
 * Graphic style pane for the catalog chart whose only setting is the theme color row, built by the
 * GraphicsPane helper.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.plugin.chart.designer.style.GraphicsPane;

import java.awt.Component;

public class CatalogGraphicPane extends GraphicsPane{

    @Override
    protected Component[][] components() {
        return new Component[][]{
                {createThemeColorPane(), null}
                };
    }
}
