/*
 * Holds the single marker colour of the slide-show map graphics and carries it two ways: addJSON
 * nests it as a colour string under a "graphics" object in the chart options, and writeXML/readXML
 * keep it as a packed ARGB integer attribute on a SlideShowMapGraphics tag.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class SlideShowMapGraphics implements XMLable {
    private Color markerColor = Color.CYAN;

    public void addJSON(JSONObject options) throws JSONException {
        options.put("graphics", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("markerColor", ToJSONUtils.getStringColor(markerColor)));
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("SlideShowMapGraphics").attr("markerColor", markerColor.getRGB()).end();
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            // The true flag keeps the alpha byte, so a translucent colour survives the round trip;
            // with no attribute the current colour, cyan by default, stays.
            markerColor = new Color(reader.getAttrAsInt("markerColor", markerColor.getRGB()), true);
        }
    }

    /**
     * A shallow copy is enough here because java.awt.Color is immutable.
     */
    public SlideShowMapGraphics clone() throws CloneNotSupportedException {
        return (SlideShowMapGraphics) super.clone();
    }

    public boolean equals(Object o) {
        return o instanceof SlideShowMapGraphics && ComparatorUtils.equals(markerColor, ((SlideShowMapGraphics) o).markerColor);
    }

    public int hashCode() {
        return AssistUtils.hashCode(markerColor);
    }
}
