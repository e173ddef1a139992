// Stand-in for the host platform's widget border style, holding the widget's background.
package com.fr.form.ui;

import com.fr.general.Background;

public class BorderStyle {
    private final Background background;

    public BorderStyle(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
