/*
 * Data configuration of the KPI card: dataSetFields returns two data fields, display then value,
 * and a name string that the base XML is followed by as the name attribute of a KPIAttr tag.
 */
package com.fr.plugin.chart.kpi;

import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class KPIDataConfig extends DataConfigWithIntervalTime {
    private ExtendedField display = new ExtendedField();
    private ExtendedField value = new ExtendedField();
    // The title the card shows, not a data field.
    private String name = "";

    public ExtendedField getDisplay() {
        return display;
    }

    public ExtendedField getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{display, value};
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // The name goes on its own KPIAttr tag after the base class's XML, not in the field list.
        writer.startTAG("KPIAttr").attr("name", name).end();
    }

    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // Only a KPIAttr child sets the name; without the attribute the current value, empty by
        // default, is kept.
        if (reader.isChildNode() && "KPIAttr".equals(reader.getTagName())) {
            name = reader.getAttrAsString("name", name);
        }
    }
}
