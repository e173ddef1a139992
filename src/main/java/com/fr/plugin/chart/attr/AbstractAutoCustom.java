package com.fr.plugin.chart.attr;

import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * A value that is either chosen automatically or set by the user. Its XML goes onto the tag its
 * holder opens, and readXML reads the attributes of the element the reader is at.
 */
public abstract class AbstractAutoCustom implements XMLable {
    private boolean auto = true;

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.attr("auto", auto);
    }

    public void readXML(XMLableReader reader) {
        auto = reader.getAttrAsBoolean("auto", true);
    }

    public AbstractAutoCustom clone() throws CloneNotSupportedException {
        return (AbstractAutoCustom) super.clone();
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && auto == ((AbstractAutoCustom) o).auto;
    }

    public int hashCode() {
        return AssistUtils.hashCode(auto);
    }
}
