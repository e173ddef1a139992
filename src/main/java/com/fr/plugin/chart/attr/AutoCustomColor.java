/*
 * A colour that is either automatic or set by the user, white by default, saved as attributes on
 * the tag its holder opens.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class AutoCustomColor extends AbstractAutoCustom {
    private Color color = Color.WHITE;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // Written as a packed ARGB int right after the auto attribute, on the same tag.
        writer.attr("color", color.getRGB());
    }

    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // The saved colour, alpha included, replaces the current one; if the attribute is missing,
        // the current colour is kept.
        color = new Color(reader.getAttrAsInt("color", color.getRGB()), true);
    }

    public AutoCustomColor clone() throws CloneNotSupportedException {
        return (AutoCustomColor) super.clone();
    }

    public boolean equals(Object o) {
        // super.equals returns false first for any other class, so the cast only runs on an
        // AutoCustomColor.
        return super.equals(o) && ComparatorUtils.equals(color, ((AutoCustomColor) o).color);
    }

    public int hashCode() {
        // Uses the same fields as equals, including the inherited auto flag.
        return AssistUtils.hashCode(isAuto(), color);
    }
}
