/*
 * Style tab of the KPI card; initPaneList builds its single section as an anonymous KPIGraphicPane
 * whose getParentPane override returns the enclosing style pane.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.kpi.KPIChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Style pane of the KPI card; it is the parent of the graphic pane's range section.
 */
public class KPIStylePane extends AbstractExtendedStylePane<KPIChart> {

    @Override
    protected List<ExtendedScrollPane<? super KPIChart>> initPaneList() {
        List<ExtendedScrollPane<? super KPIChart>> list = new ArrayList<ExtendedScrollPane<? super KPIChart>>();
        list.add(new KPIGraphicPane() {
            @Override
            protected AbstractAttrNoScrollPane getParentPane() {
                // KPIStylePane.this names the outer pane; a bare this here would be the anonymous
                // graphic pane itself.
                return KPIStylePane.this;
            }
        });
        return list;
    }
}
