// Stand-in for the host platform's form widget: a named element of a form.
package com.fr.form.ui;

public class Widget {
    private final String widgetName;

    public Widget(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getWidgetName() {
        return widgetName;
    }
}
