// Stand-in for the host platform's map view centre.
package com.fr.plugin.chart.base;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class ViewCenter implements XMLable {
    private double longitude;
    private double latitude;

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("ViewCenter").attr("longitude", longitude).attr("latitude", latitude).end();
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            longitude = reader.getAttrAsDouble("longitude", 0);
            latitude = reader.getAttrAsDouble("latitude", 0);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        return o instanceof ViewCenter && longitude == ((ViewCenter) o).longitude && latitude == ((ViewCenter) o).latitude;
    }

    public int hashCode() {
        return Double.hashCode(longitude) * 31 + Double.hashCode(latitude);
    }
}
