/*
 * Data configuration of the catalog chart: two data fields that dataSetFields returns as node name
 * then node content, plus a theme name string that is stored as the themeName attribute of a
 * CatalogAttr tag written after the base class's XML.
 */
package com.fr.plugin.chart.catalog;

import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class CatalogDataConfig extends DataConfigWithIntervalTime {
    private ExtendedField nodeName = new ExtendedField();
    private ExtendedField nodeContent = new ExtendedField();
    private String themeName = "";

    public ExtendedField getNodeName() {
        return nodeName;
    }

    public ExtendedField getNodeContent() {
        return nodeContent;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public ExtendedField[] dataSetFields() {
        return new ExtendedField[]{nodeName, nodeContent};
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        writer.startTAG("CatalogAttr").attr("themeName", themeName).end();
    }

    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // Only a CatalogAttr child changes the theme; if the attribute is absent the current
        // value, empty by default, is kept.
        if (reader.isChildNode() && "CatalogAttr".equals(reader.getTagName())) {
            themeName = reader.getAttrAsString("themeName", themeName);
        }
    }
}
