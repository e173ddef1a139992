/*
 * Style tab of the 3D bar chart drawn on a globe; initPaneList gives the base class a list holding
 * one GlobePane, so the globe settings are its only section.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.style.coord.GlobePane;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;

import java.util.ArrayList;
import java.util.List;

public class Bar3DOnGlobeStylePane extends AbstractExtendedStylePane<Bar3DOnGlobeChart> {

    @Override
    protected List<ExtendedScrollPane<? super Bar3DOnGlobeChart>> initPaneList() {
        List<ExtendedScrollPane<? super Bar3DOnGlobeChart>> list = new ArrayList<ExtendedScrollPane<? super Bar3DOnGlobeChart>>();
        list.add(new GlobePane());
        return list;
    }
}
