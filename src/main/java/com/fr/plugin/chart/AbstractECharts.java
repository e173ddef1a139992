/*
 * Holds the settings shared by the plug-in's charts: graphics options, a tooltip with one item per
 * hyperlink parameter, a legend range, and an optional title and background. The constructor turns
 * on the name and value tooltip items by looking each parameter up in hyperLinkParas() and
 * enabling the tooltip item at the same index. XML reading and writing, cloning, equality and
 * hashing all go through eGraphics alone.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Background;
import com.fr.general.ComparatorUtils;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.attr.ELegend;
import com.fr.plugin.chart.attr.ETitle;
import com.fr.plugin.chart.attr.ETooltip;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.Arrays;

/**
 * Base of the plug-in's charts. Only EGraphics has an editor, so only it is saved, cloned and
 * compared.
 */
public abstract class AbstractECharts<T extends AbstractDataConfig> extends AbstractChart<T> {
    private EGraphics eGraphics = new EGraphics();
    /**
     * Built from hyperLinkParas() while the base part is being constructed, so item i pairs with
     * the i-th parameter; setItemEnabled depends on this pairing.
     */
    private ETooltip tooltip = new ETooltip(hyperLinkParas().length);
    private ELegend eLegend = new ELegend();
    /**
     * Title and background stay null until a setter is called.
     */
    private ETitle eTitle;
    private Background background;

    public AbstractECharts() {
        // Field initialisers run before this line, so tooltip already exists when items are
        // enabled.
        setDefaultTooltipItemEnabled();
    }

    public EGraphics getEGraphics() {
        return eGraphics;
    }

    public void setEGraphics(EGraphics eGraphics) {
        this.eGraphics = eGraphics;
    }

    public ETooltip getTooltip() {
        return tooltip;
    }

    public ELegend getELegend() {
        return eLegend;
    }

    public ETitle getETitle() {
        return eTitle;
    }

    public void setETitle(ETitle eTitle) {
        this.eTitle = eTitle;
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    /**
     * These return fixed values: full opacity, no border colour, border style 0 and no corner
     * rounding.
     */
    public double getAlpha() {
        return 1;
    }

    public Color getBorderColor() {
        return null;
    }

    public int getBorderStyle() {
        return 0;
    }

    public int getRoundRadius() {
        return 0;
    }

    /**
     * Enables the tooltip item at the para's index in hyperLinkParas(); a para the chart lacks is
     * ignored.
     */
    protected void setItemEnabled(HyperLinkPara para) {
        // Item 0 pairs with the first parameter, so for BAR3D_ON_GLOBE, NAME sits at index 3 and
        // turns on tooltip item 3.
        int index = Arrays.asList(hyperLinkParas()).indexOf(para);
        if (index >= 0) {
            tooltip.getItemList().get(index).setEnable(true);
        }
    }

    /**
     * Runs in the constructor, before the subclass' fields are set.
     */
    protected void setDefaultTooltipItemEnabled() {
        setItemEnabled(HyperlinkParaFactory.NAME);
        setItemEnabled(HyperlinkParaFactory.VALUE);
    }

    public void readXML(XMLableReader reader) {
        // Only an EGraphics child is read, and other children are passed over; the parsed object
        // replaces the current one.
        if (reader.isChildNode() && "EGraphics".equals(reader.getTagName())) {
            eGraphics = (EGraphics) reader.readXMLObject(new EGraphics());
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        eGraphics.writeXML(writer);
    }

    public AbstractECharts<T> clone() throws CloneNotSupportedException {
        AbstractECharts<T> clone = (AbstractECharts<T>) super.clone();
        // The clone gets its own EGraphics, so edits to the clone's graphics do not reach this
        // chart.
        clone.eGraphics = eGraphics.clone();
        return clone;
    }

    public boolean equals(Object o) {
        // The classes must match exactly, so charts of two different subclasses never compare
        // equal, even when their graphics do.
        return o != null && o.getClass() == getClass() && ComparatorUtils.equals(eGraphics, ((AbstractECharts) o).eGraphics);
    }

    public int hashCode() {
        return AssistUtils.hashCode(eGraphics);
    }
}
