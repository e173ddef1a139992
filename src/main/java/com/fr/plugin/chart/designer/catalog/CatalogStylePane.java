/*
 * Style tab of the catalog chart; initPaneList hands the base class a list with one section, a
 * CatalogGraphicPane.
 */
package com.fr.plugin.chart.designer.catalog;

import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.catalog.CatalogChart;

import java.util.ArrayList;
import java.util.List;

public class CatalogStylePane extends AbstractExtendedStylePane<CatalogChart> {

    @Override
    protected List<ExtendedScrollPane<? super CatalogChart>> initPaneList() {
        List<ExtendedScrollPane<? super CatalogChart>> list = new ArrayList<ExtendedScrollPane<? super CatalogChart>>();
        list.add(new CatalogGraphicPane());
        return list;
    }
}
