/*
 * Holds what every 3D series style shares: opacity, blend mode and a custom emphasis colour.
 * addSeriesJSON builds a series of a given type, appends it to options.series and returns it so
 * subclasses can add their own keys. writeXML opens the subclass's tag, writes the base
 * attributes, lets writeContent add subclass attributes and children, and then writes the
 * emphasisColor child. readXML is called for the element and for each child, so subclasses call
 * super first and then handle their own parts.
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
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

/**
 * A series' look: opacity in percent, blend mode and emphasis colour. Saved under the tag its
 * subclass names.
 */
public abstract class ItemStyle implements XMLable {
    /**
     * Tag name chosen by the subclass, such as Bar3DSeries, used when writing; reading does not
     * check it.
     */
    private final String tag;
    private double opacity = 100;
    /**
     * True gives the blend mode "lighter"; false gives "source-over".
     */
    private boolean lightMode;
    private AutoCustomColor emphasisColor = new AutoCustomColor();

    protected ItemStyle(String tag) {
        this.tag = tag;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public boolean isLightMode() {
        return lightMode;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
    }

    public AutoCustomColor getEmphasisColor() {
        return emphasisColor;
    }

    public void setEmphasisColor(AutoCustomColor emphasisColor) {
        this.emphasisColor = emphasisColor;
    }

    /**
     * Appends a series of the given type to options.series; styleKey names the style object the
     * series type reads (itemStyle, lineStyle).
     */
    protected JSONObject addSeriesJSON(JSONObject options, JSONArray datas, String type, String styleKey) throws JSONException {
        // Opacity is stored as a percentage and sent as a fraction, so 75 becomes 0.75.
        JSONObject series = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("type", type).put("data", datas)
                .put("blendMode", lightMode ? "lighter" : "source-over")
                .put(styleKey, ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("opacity", opacity / 100));
        // Emphasis is sent only for a custom colour and sits under the same style key, for example
        // emphasis.lineStyle.color for lines.
        if (!emphasisColor.isAuto()) {
            JSONObject color = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("color", ToJSONUtils.getStringColor(emphasisColor.getColor()));
            series.put("emphasis", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put(styleKey, color));
        }
        // The first series creates the array, and later calls on the same options append to it, so
        // several series can share one options object.
        if (!options.has("series")) {
            options.put("series", JSONFactory.createJSON(JSON.ARRAY));
        }
        ((JSONArray) options.get("series")).put(series);
        // Subclasses get the new series back so they can add keys, such as lineStyle width, to the
        // object already in the array.
        return series;
    }

    public void writeXML(XMLPrintWriter writer) {
        // The base attributes go on the tag before writeContent, because attributes are only
        // allowed before the first child tag is opened.
        writer.startTAG(tag).attr("opacity", opacity).attr("lightMode", lightMode);
        writeContent(writer);
        // emphasisColor comes after any child tags the subclass writes, and is closed before the
        // outer tag.
        writer.startTAG("emphasisColor");
        emphasisColor.writeXML(writer);
        writer.end();
        writer.end();
    }

    /**
     * Writes a subclass' attributes, then its child tags, into the open tag.
     */
    protected void writeContent(XMLPrintWriter writer) {
    }

    public void readXML(XMLableReader reader) {
        // Attributes are read when the reader is at the element itself; children are matched by
        // tag name.
        if (!reader.isChildNode()) {
            opacity = reader.getAttrAsDouble("opacity", opacity);
            lightMode = reader.getAttrAsBoolean("lightMode", lightMode);
        } else if ("emphasisColor".equals(reader.getTagName())) {
            emphasisColor.readXML(reader);
        }
    }

    public ItemStyle clone() throws CloneNotSupportedException {
        ItemStyle clone = (ItemStyle) super.clone();
        // The emphasis colour is mutable and gets its own copy, so the clone can change it without
        // affecting this style.
        clone.emphasisColor = emphasisColor.clone();
        return clone;
    }

    public boolean equals(Object o) {
        // The classes must match exactly, so a Bar3DSeries and a Lines3DSeries with the same
        // values are not equal.
        return o != null && o.getClass() == getClass() && opacity == ((ItemStyle) o).opacity
                && lightMode == ((ItemStyle) o).lightMode && ComparatorUtils.equals(emphasisColor, ((ItemStyle) o).emphasisColor);
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return AssistUtils.hashCode(opacity, lightMode, emphasisColor);
    }
}
