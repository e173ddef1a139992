// Stand-in for the host platform's tooltip item: a switch and a number format, kept as attributes of the tag its holder opens.
package com.fr.plugin.chart.base.format;

import com.fr.base.CoreDecimalFormat;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.text.DecimalFormat;
import java.text.Format;

public class AttrTooltipFormat implements XMLable {
    private boolean enable;
    private Format format;

    public AttrTooltipFormat(boolean enable) {
        this(enable, null);
    }

    public AttrTooltipFormat(boolean enable, Format format) {
        this.enable = enable;
        this.format = format;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.attr("enable", enable);
        if (format instanceof CoreDecimalFormat) {
            writer.attr("format", ((CoreDecimalFormat) format).toPattern());
        }
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            enable = reader.getAttrAsBoolean("enable", enable);
            String pattern = reader.getAttrAsString("format", null);
            format = pattern == null ? null : new CoreDecimalFormat(new DecimalFormat(pattern), pattern);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        return o instanceof AttrTooltipFormat && enable == ((AttrTooltipFormat) o).enable
                && AssistUtils.equals(format, ((AttrTooltipFormat) o).format);
    }

    public int hashCode() {
        return AssistUtils.hashCode(enable, format);
    }
}
