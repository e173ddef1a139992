// Stand-in for the host platform's chart widget in a form.
package com.fr.form.ui;

public class ChartEditor extends Widget implements RichStyleWidgetProvider {
    private final BorderStyle borderStyle;

    public ChartEditor(String widgetName, BorderStyle borderStyle) {
        super(widgetName);
        this.borderStyle = borderStyle;
    }

    public BorderStyle getBorderStyle() {
        return borderStyle;
    }
}
