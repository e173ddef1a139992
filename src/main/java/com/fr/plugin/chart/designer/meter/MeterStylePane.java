/*
 * Style tab of the meter chart with one section, a MeterGraphicPane that gets this pane in its
 * constructor and also overrides getParentPane to return the same outer instance.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.meter.MeterChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Style pane of the meter; it is the parent of the graphic pane's label items.
 */
public class MeterStylePane extends AbstractExtendedStylePane<MeterChart> {

    @Override
    protected List<ExtendedScrollPane<? super MeterChart>> initPaneList() {
        List<ExtendedScrollPane<? super MeterChart>> list = new ArrayList<ExtendedScrollPane<? super MeterChart>>();
        list.add(new MeterGraphicPane(this) {
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                // The outer instance is meant here; a plain this would be the anonymous graphic
                // pane.
                return MeterStylePane.this;
            }
        });
        return list;
    }
}
