/*
 * Holds a KPI card's style: a list of coloured value ranges, an optional number format and a frame
 * colour. addJSON moves it into the chart's JSON options, writeXML into template XML, and readXML
 * back from it. The range list is a SectionIntervalConfig that starts with three bands and is
 * replaced, not merged, when a saved one is read. clone, equals and hashCode all cover the same
 * three fields, so a copied or reloaded graphic can be compared with its source.
 */
package com.fr.plugin.chart.kpi;

import com.fr.base.CoreDecimalFormat;
import com.fr.chart.base.ChartBaseUtils;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.range.SectionIntervalConfig;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * KPI card look: range colours, value format and frame colour, saved under the "KPIGraphic" tag.
 */
public class KPIGraphic implements XMLable {
    private SectionIntervalConfig piecewiseConfig = new SectionIntervalConfig();
    private Format format;
    private Color color = new Color(36, 167, 255);

    /**
     * The defaults split 0 to 100 into three bands, 0–33, 33–66 and 66–100, each with its own
     * colour; 33 and 66 each close one band and open the next.
     */
    public KPIGraphic() {
        piecewiseConfig.getSections().add(new SectionIntervalConfig.Section(0, 33, new Color(255, 91, 91)));
        piecewiseConfig.getSections().add(new SectionIntervalConfig.Section(33, 66, new Color(255, 200, 60)));
        piecewiseConfig.getSections().add(new SectionIntervalConfig.Section(66, 100, new Color(0, 255, 153)));
    }

    public SectionIntervalConfig getPiecewiseConfig() {
        return piecewiseConfig;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Writes one from/to/color object per section in list order, so the front end gets the bands
     * in the order they were added; then come the format as a JS pattern and the frame colour.
     */
    public void addJSON(KPIDataConfig config, JSONObject attr, Repository repo) throws JSONException {
        JSONArray ranges = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        for (SectionIntervalConfig.Section section : piecewiseConfig.getSections()) {
            ranges.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("from", section.getFrom())
                    .put("to", section.getTo()).put("color", ToJSONUtils.getStringColor(section.getColor())));
        }
        attr.put("ranges", ranges).put("format", ChartBaseUtils.format2JS(format)).put("frameColor", ToJSONUtils.getStringColor(color));
    }

    public void writeXML(XMLPrintWriter writer) {
        // The colour is saved as getRGB's packed int, which includes alpha, and the format as the
        // same pattern string addJSON sends.
        writer.startTAG("KPIGraphic").attr("color", color.getRGB()).attr("format", ChartBaseUtils.format2JS(format));
        piecewiseConfig.writeXML(writer);
        writer.end();
    }

    /**
     * The chart hands every one of its nodes here, so only its own child tag is read.
     */
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode() && "KPIGraphic".equals(reader.getTagName())) {
            reader.readXMLObject(new XMLReadable() {
                public void readXML(XMLableReader reader) {
                    if (!reader.isChildNode()) {
                        // Reading with alpha on keeps a translucent frame colour as written; a
                        // missing attribute keeps the current colour.
                        color = new Color(reader.getAttrAsInt("color", color.getRGB()), true);
                        String pattern = reader.getAttrAsString("format", null);
                        // Any saved pattern comes back as a decimal format, and a missing
                        // attribute leaves the graphic with no format at all.
                        format = pattern == null ? null : new CoreDecimalFormat(new DecimalFormat(pattern), pattern);
                    } else if ("SectionIntervalConfig".equals(reader.getTagName())) {
                        // The config read here replaces the three default bands instead of adding
                        // to them.
                        piecewiseConfig = (SectionIntervalConfig) reader.readXMLObject(new SectionIntervalConfig());
                    }
                }
            });
        }
    }

    public KPIGraphic clone() throws CloneNotSupportedException {
        KPIGraphic clone = (KPIGraphic) super.clone();
        // The section config is copied so that editing a clone's ranges leaves this graphic alone;
        // the colour and format references are shared with the clone.
        clone.piecewiseConfig = piecewiseConfig.clone();
        return clone;
    }

    public boolean equals(Object o) {
        return o instanceof KPIGraphic && ComparatorUtils.equals(piecewiseConfig, ((KPIGraphic) o).piecewiseConfig)
                && ComparatorUtils.equals(format, ((KPIGraphic) o).format) && ComparatorUtils.equals(color, ((KPIGraphic) o).color);
    }

    public int hashCode() {
        return AssistUtils.hashCode(piecewiseConfig, format, color);
    }
}
