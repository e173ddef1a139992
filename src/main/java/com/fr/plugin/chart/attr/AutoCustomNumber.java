/*
 * A number that is either automatic or set by the user, 100 by default, saved as a value attribute
 * beside the auto flag on the holder's tag.
 */
package com.fr.plugin.chart.attr;

import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class AutoCustomNumber extends AbstractAutoCustom {
    /**
     * Holders send this value only when auto is false, so the default matters only after the user
     * switches to custom.
     */
    private double value = 100;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        writer.attr("value", value);
    }

    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // If the attribute is missing, the current value is kept rather than reset.
        value = reader.getAttrAsDouble("value", value);
    }

    public AutoCustomNumber clone() throws CloneNotSupportedException {
        return (AutoCustomNumber) super.clone();
    }

    public boolean equals(Object o) {
        // Compared with ==, so 0.0 equals -0.0 and a NaN value never equals itself.
        return super.equals(o) && value == ((AutoCustomNumber) o).value;
    }

    public int hashCode() {
        return AssistUtils.hashCode(isAuto(), value);
    }
}
