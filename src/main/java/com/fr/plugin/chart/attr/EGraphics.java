/*
 * Holds the graphics options shared by a chart: a time unit and two theme colours. It is saved as
 * a single EGraphics tag, with the enum name and both colours as packed ARGB ints, and read back
 * from that tag's attributes.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class EGraphics implements XMLable {
    private TimeUnit timeUnit = TimeUnit.DAY;
    /**
     * Default first theme colour; the second defaults to white and the time unit to DAY.
     */
    private Color themeColorFirst = new Color(36, 167, 255);
    private Color themeColorSecond = Color.WHITE;

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public Color getThemeColorFirst() {
        return themeColorFirst;
    }

    public void setThemeColorFirst(Color themeColorFirst) {
        this.themeColorFirst = themeColorFirst;
    }

    public Color getThemeColorSecond() {
        return themeColorSecond;
    }

    public void setThemeColorSecond(Color themeColorSecond) {
        this.themeColorSecond = themeColorSecond;
    }

    public void writeXML(XMLPrintWriter writer) {
        // One tag carries all three values as attributes, with nothing nested inside.
        writer.startTAG("EGraphics").attr("timeUnit", timeUnit.name())
                .attr("themeColorFirst", themeColorFirst.getRGB()).attr("themeColorSecond", themeColorSecond.getRGB()).end();
    }

    public void readXML(XMLableReader reader) {
        // Only the element's attributes are read, and child nodes are ignored.
        if (!reader.isChildNode()) {
            // Enum.valueOf throws IllegalArgumentException if the saved name matches no TimeUnit
            // constant.
            timeUnit = TimeUnit.valueOf(reader.getAttrAsString("timeUnit", timeUnit.name()));
            // Passing true keeps the saved alpha bits when the colour is rebuilt.
            themeColorFirst = new Color(reader.getAttrAsInt("themeColorFirst", themeColorFirst.getRGB()), true);
            themeColorSecond = new Color(reader.getAttrAsInt("themeColorSecond", themeColorSecond.getRGB()), true);
        }
    }

    public EGraphics clone() throws CloneNotSupportedException {
        // A shallow copy is enough because the fields hold an enum and AWT Colors, which cannot be
        // changed after they are made.
        return (EGraphics) super.clone();
    }

    public boolean equals(Object o) {
        // Unlike the chart classes, this uses instanceof, so an instance of a subclass can equal a
        // plain EGraphics.
        return o instanceof EGraphics && timeUnit == ((EGraphics) o).timeUnit
                && ComparatorUtils.equals(themeColorFirst, ((EGraphics) o).themeColorFirst)
                && ComparatorUtils.equals(themeColorSecond, ((EGraphics) o).themeColorSecond);
    }

    public int hashCode() {
        return AssistUtils.hashCode(timeUnit, themeColorFirst, themeColorSecond);
    }
}
