/*
 * Describes a 3D globe: radius, base and height textures, shading, view centre and bloom, along
 * with the camera and light settings inherited from Abstract3D. addJSON builds the globe object of
 * the chart options, and the XML methods store everything as attributes on a Globe tag, with the
 * radius in a child radius tag. readXML is called once for the element and once for each child,
 * and tells the two cases apart with isChildNode.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.Texture;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.util.Locale;

public class Globe extends Abstract3D implements XMLable {
    /**
     * Class-path location of the height map sent when heightTexture is on.
     */
    private static final String HEIGHT_TEXTURE = "com/fr/plugin/chart/images/height.jpg";

    /**
     * The radius is automatic by default, and then no globeRadius is sent.
     */
    private AutoCustomNumber radius = new AutoCustomNumber();
    private Texture baseTexture = Texture.EARTH;
    private boolean heightTexture;
    private Shading shading = Shading.REALISTIC;
    private double centerLongitude;
    private double centerLatitude;
    private boolean bloom;

    public AutoCustomNumber getRadius() {
        return radius;
    }

    public void setRadius(AutoCustomNumber radius) {
        this.radius = radius;
    }

    public Texture getBaseTexture() {
        return baseTexture;
    }

    public void setBaseTexture(Texture baseTexture) {
        this.baseTexture = baseTexture;
    }

    public boolean isHeightTexture() {
        return heightTexture;
    }

    public void setHeightTexture(boolean heightTexture) {
        this.heightTexture = heightTexture;
    }

    public Shading getShading() {
        return shading;
    }

    public void setShading(Shading shading) {
        this.shading = shading;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public boolean isBloom() {
        return bloom;
    }

    public void setBloom(boolean bloom) {
        this.bloom = bloom;
    }

    public void addJSON(JSONObject options) throws JSONException {
        // Shading is sent as its lower-case enum name, so REALISTIC becomes "realistic"; the bloom
        // flag switches both postEffect and its bloom entry.
        JSONObject globe = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("baseTexture", baseTexture.getPath())
                .put("shading", shading.name().toLowerCase(Locale.ROOT))
                .put("postEffect", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("enable", bloom)
                        .put("bloom", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("enable", bloom)));
        if (heightTexture) {
            globe.put("heightTexture", HEIGHT_TEXTURE);
        }
        // With a custom radius of 100, the JSON gets globeRadius 100; in auto mode the key is left
        // out.
        if (!radius.isAuto()) {
            globe.put("globeRadius", radius.getValue());
        }
        // This must run before the next line, which reads the viewControl object that add3DJSON
        // creates.
        add3DJSON(globe);
        // The view targets [longitude, latitude], so the defaults of 0 and 0 centre the globe
        // where the prime meridian meets the equator.
        globe.getJSONObject("viewControl").put("targetCoord", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(centerLongitude).put(centerLatitude));
        options.put("globe", globe);
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("Globe");
        // The inherited attributes go first, and all attributes must be written before the radius
        // child tag is opened.
        writeAttrs(writer);
        writer.attr("baseTexture", baseTexture.name()).attr("heightTexture", heightTexture).attr("shading", shading.name())
                .attr("centerLongitude", centerLongitude).attr("centerLatitude", centerLatitude).attr("bloom", bloom);
        // The radius object only writes attributes, so the child tag is opened and closed here
        // around them.
        writer.startTAG("radius");
        radius.writeXML(writer);
        writer.end();
        // The first end closes radius and the second closes Globe.
        writer.end();
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            readAttrs(reader);
            // An unknown saved name makes valueOf throw IllegalArgumentException, and the same
            // holds for shading.
            baseTexture = Texture.valueOf(reader.getAttrAsString("baseTexture", baseTexture.name()));
            heightTexture = reader.getAttrAsBoolean("heightTexture", heightTexture);
            shading = Shading.valueOf(reader.getAttrAsString("shading", shading.name()));
            centerLongitude = reader.getAttrAsDouble("centerLongitude", centerLongitude);
            centerLatitude = reader.getAttrAsDouble("centerLatitude", centerLatitude);
            bloom = reader.getAttrAsBoolean("bloom", bloom);
        } else if ("radius".equals(reader.getTagName())) {
            // The radius reads the attributes of the radius element the reader is currently at.
            radius.readXML(reader);
        }
    }

    public Globe clone() throws CloneNotSupportedException {
        Globe clone = (Globe) super.clone();
        // The radius is mutable and gets its own copy; the other fields are enums or primitives.
        clone.radius = radius.clone();
        return clone;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Globe)) {
            return false;
        }
        Globe other = (Globe) o;
        // Exact double comparison applies to the centre coordinates, the same as in equals3D.
        return equals3D(other) && ComparatorUtils.equals(radius, other.radius) && baseTexture == other.baseTexture && heightTexture == other.heightTexture
                && shading == other.shading && centerLongitude == other.centerLongitude
                && centerLatitude == other.centerLatitude && bloom == other.bloom;
    }

    public int hashCode() {
        // The inherited hash is folded in as one value, next to this class's fields.
        return AssistUtils.hashCode(hashCode3D(), radius, baseTexture, heightTexture, shading, centerLongitude, centerLatitude, bloom);
    }
}
