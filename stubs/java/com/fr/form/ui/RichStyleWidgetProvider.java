// Stand-in for the host platform's widget with a border style.
package com.fr.form.ui;

public interface RichStyleWidgetProvider {
    BorderStyle getBorderStyle();
}
