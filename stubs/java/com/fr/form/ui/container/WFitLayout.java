// Stand-in for the host platform's fit layout, the body of a form with its background.
package com.fr.form.ui.container;

import com.fr.general.Background;

public class WFitLayout extends WLayout {
    private final Background background;

    public WFitLayout(String widgetName, Background background) {
        super(widgetName);
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
