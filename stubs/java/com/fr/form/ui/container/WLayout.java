// Stand-in for the host platform's form layout: a widget holding widgets.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class WLayout extends Widget {
    private final List<Widget> widgets = new ArrayList<Widget>();

    public WLayout(String widgetName) {
        super(widgetName);
    }

    public void addWidget(Widget widget) {
        widgets.add(widget);
    }

    public List<Widget> getWidgets() {
        return widgets;
    }
}
