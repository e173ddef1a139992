/*
 * Style of a 3D line series with an animated trail effect, saved under a Lines3DSeries tag.
 * addJSON builds on the base series with a line width and an effect object; writeContent puts this
 * class's attributes and its trailColor and trailOpacity child tags inside the tag ItemStyle
 * opens, before emphasisColor. readXML first lets ItemStyle handle opacity, blend mode and
 * emphasis colour, then reads its own attributes and two child tags.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 3D lines with a trail effect; trail length and trail opacity are percentages.
 */
public class Lines3DSeries extends ItemStyle {
    /**
     * Line width goes into lineStyle.width; show, period, trailWidth and trailLength go into the
     * effect object.
     */
    private double lineWidth = 1;
    private boolean show = true;
    private double period = 4;
    private double trailWidth = 4;
    /**
     * Stored as a percentage; the default of 10 is sent as 0.1.
     */
    private double trailLength = 10;
    private AutoCustomColor trailColor = new AutoCustomColor();
    /**
     * Auto by default; once set to custom, its default value of 100 goes out as 1.0.
     */
    private AutoCustomNumber trailOpacity = new AutoCustomNumber();

    public Lines3DSeries() {
        super("Lines3DSeries");
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public double getTrailWidth() {
        return trailWidth;
    }

    public void setTrailWidth(double trailWidth) {
        this.trailWidth = trailWidth;
    }

    public double getTrailLength() {
        return trailLength;
    }

    public void setTrailLength(double trailLength) {
        this.trailLength = trailLength;
    }

    public AutoCustomColor getTrailColor() {
        return trailColor;
    }

    public void setTrailColor(AutoCustomColor trailColor) {
        this.trailColor = trailColor;
    }

    public AutoCustomNumber getTrailOpacity() {
        return trailOpacity;
    }

    public void setTrailOpacity(AutoCustomNumber trailOpacity) {
        this.trailOpacity = trailOpacity;
    }

    public JSONObject addJSON(JSONObject options, JSONArray datas) throws JSONException {
        // addSeriesJSON has already created the lineStyle object, so getJSONObject finds it here.
        JSONObject series = addSeriesJSON(options, datas, "lines3D", "lineStyle");
        series.getJSONObject("lineStyle").put("width", lineWidth);
        JSONObject effect = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("show", show).put("period", period)
                .put("trailWidth", trailWidth).put("trailLength", trailLength / 100);
        // In auto mode the trail colour key is left out of the effect.
        if (!trailColor.isAuto()) {
            effect.put("trailColor", ToJSONUtils.getStringColor(trailColor.getColor()));
        }
        if (!trailOpacity.isAuto()) {
            // A custom opacity of 60 is sent as 0.6.
            effect.put("trailOpacity", trailOpacity.getValue() / 100);
        }
        // put returns the series itself, so callers get the same object that sits in
        // options.series.
        return series.put("effect", effect);
    }

    protected void writeContent(XMLPrintWriter writer) {
        // These attributes must be written before the child tags below, while the tag opened by
        // ItemStyle still accepts attributes.
        writer.attr("lineWidth", lineWidth).attr("show", show).attr("period", period)
                .attr("trailWidth", trailWidth).attr("trailLength", trailLength);
        // Each holder object writes only attributes, so its child tag is opened and closed here
        // around them.
        writer.startTAG("trailColor");
        trailColor.writeXML(writer);
        writer.end();
        writer.startTAG("trailOpacity");
        trailOpacity.writeXML(writer);
        writer.end();
    }

    public void readXML(XMLableReader reader) {
        // super handles opacity, blend mode and emphasisColor; the checks below see the same
        // element or child and add this class's fields.
        super.readXML(reader);
        if (!reader.isChildNode()) {
            lineWidth = reader.getAttrAsDouble("lineWidth", lineWidth);
            show = reader.getAttrAsBoolean("show", show);
            period = reader.getAttrAsDouble("period", period);
            trailWidth = reader.getAttrAsDouble("trailWidth", trailWidth);
            trailLength = reader.getAttrAsDouble("trailLength", trailLength);
        } else if ("trailColor".equals(reader.getTagName())) {
            trailColor.readXML(reader);
        } else if ("trailOpacity".equals(reader.getTagName())) {
            trailOpacity.readXML(reader);
        }
    }

    public Lines3DSeries clone() throws CloneNotSupportedException {
        Lines3DSeries clone = (Lines3DSeries) super.clone();
        // Both trail objects are mutable and get their own copies in the clone.
        clone.trailColor = trailColor.clone();
        clone.trailOpacity = trailOpacity.clone();
        return clone;
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // super.equals has already checked for the exact class, so this cast only runs on a
        // Lines3DSeries.
        Lines3DSeries other = (Lines3DSeries) o;
        return lineWidth == other.lineWidth && show == other.show && period == other.period
                && trailWidth == other.trailWidth && trailLength == other.trailLength
                && ComparatorUtils.equals(trailColor, other.trailColor) && ComparatorUtils.equals(trailOpacity, other.trailOpacity);
    }

    public int hashCode() {
        // The ItemStyle hash is folded in as one value, so every field that equals compares also
        // feeds the hash.
        return AssistUtils.hashCode(super.hashCode(), lineWidth, show, period, trailWidth, trailLength, trailColor, trailOpacity);
    }
}
