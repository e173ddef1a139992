/*
 * Style tab of the 3D lines chart drawn on a globe; initPaneList gives the base class two
 * sections, the Lines3DSeriesPane first and the GlobePane second, and the list carries them in
 * that order.
 */
package com.fr.plugin.chart.designer.globe;

import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.designer.style.Lines3DSeriesPane;
import com.fr.plugin.chart.designer.style.coord.GlobePane;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;

import java.util.ArrayList;
import java.util.List;

public class Lines3DOnGlobeStylePane extends AbstractExtendedStylePane<Lines3DOnGlobeChart> {

    @Override
    protected List<ExtendedScrollPane<? super Lines3DOnGlobeChart>> initPaneList() {
        List<ExtendedScrollPane<? super Lines3DOnGlobeChart>> list = new ArrayList<ExtendedScrollPane<? super Lines3DOnGlobeChart>>();
        list.add(new Lines3DSeriesPane());
        list.add(new GlobePane());
        return list;
    }
}
