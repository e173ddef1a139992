// Stand-in for the host platform's border layout of a form.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.util.HashMap;
import java.util.Map;

public class WBorderLayout extends WLayout {
    private final Map<String, Widget> regions = new HashMap<String, Widget>();

    public WBorderLayout(String widgetName) {
        super(widgetName);
    }

    public void addWidget(Widget widget, String region) {
        addWidget(widget);
        regions.put(region, widget);
    }

    public Widget getLayoutWidget(String region) {
        return regions.get(region);
    }
}
