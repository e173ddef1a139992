// Stand-in for the host platform's form template: a root layout and its widgets by name.
package com.fr.form.main;

import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WLayout;

public class Form {
    private final WLayout container;

    public Form(WLayout container) {
        this.container = container;
    }

    public WLayout getContainer() {
        return container;
    }

    public Widget getWidgetByName(String name) {
        return find(container, name);
    }

    private static Widget find(Widget widget, String name) {
        if (name.equals(widget.getWidgetName())) {
            return widget;
        }
        if (widget instanceof WLayout) {
            for (Widget child : ((WLayout) widget).getWidgets()) {
                Widget found = find(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
