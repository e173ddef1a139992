// Stand-in for the host platform's chart data config; the host fills each field's values from a data set.
package com.fr.extended.chart;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public abstract class AbstractDataConfig implements XMLable {
    public abstract ExtendedField[] dataSetFields();

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("Fields");
        ExtendedField[] fields = dataSetFields();
        for (int i = 0; i < fields.length; i++) {
            writer.attr("field" + i, fields[i].getFieldName());
        }
        writer.end();
    }

    public void readXML(XMLableReader reader) {
        if (reader.isChildNode() && "Fields".equals(reader.getTagName())) {
            ExtendedField[] fields = dataSetFields();
            for (int i = 0; i < fields.length; i++) {
                fields[i].setFieldName(reader.getAttrAsString("field" + i, ""));
            }
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
