// Stand-in for the host platform's hyperlink parameter: a localized name and its JSON keys.
package com.fr.extended.chart;

public abstract class HyperLinkPara {
    public abstract String getName();

    public abstract String[] getProps();
}
