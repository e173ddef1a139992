/*
 * Holds camera and main-light settings common to 3D components. add3DJSON turns them into the
 * light.main and viewControl objects of a component's JSON, writeAttrs and readAttrs store them as
 * attributes on a subclass's open XML tag, and equals3D and hashCode3D let subclasses include
 * these fields in their own equality. A subclass must call readAttrs and writeAttrs at the element
 * level so the attributes line up with its own tag.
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
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

/**
 * View and main light of a 3D component. Subclasses that are saved put these fields on their own tag.
 */
public abstract class Abstract3D {
    /**
     * Written as viewControl.distance.
     */
    private double distance = 200;
    private boolean rotate = true;
    /**
     * True maps to "cw" and false to "ccw" for the auto-rotate direction.
     */
    private boolean cw = true;
    /**
     * Colour of the main light; in JSON it loses its alpha, but XML keeps it.
     */
    private Color color = Color.WHITE;
    private double intensity = 1;
    /**
     * lightAlpha and lightBeta go out as light.main alpha and beta.
     */
    private double lightAlpha = 40;
    private double lightBeta = 40;
    private boolean shadow;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public boolean isCw() {
        return cw;
    }

    public void setCw(boolean cw) {
        this.cw = cw;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    public double getLightAlpha() {
        return lightAlpha;
    }

    public void setLightAlpha(double lightAlpha) {
        this.lightAlpha = lightAlpha;
    }

    public double getLightBeta() {
        return lightBeta;
    }

    public void setLightBeta(double lightBeta) {
        this.lightBeta = lightBeta;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    /**
     * Puts light.main and viewControl into the component's JSON.
     */
    protected void add3DJSON(JSONObject jo) throws JSONException {
        // ToJSONUtils.getStringColor writes only red, green and blue, so a translucent light
        // colour is sent as opaque.
        JSONObject main = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("color", ToJSONUtils.getStringColor(color))
                .put("intensity", intensity).put("alpha", lightAlpha).put("beta", lightBeta).put("shadow", shadow);
        jo.put("light", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("main", main));
        // Globe later adds targetCoord to this viewControl object, so it must be created here
        // first.
        jo.put("viewControl", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("distance", distance)
                .put("autoRotate", rotate).put("autoRotateDirection", cw ? "cw" : "ccw"));
    }

    protected void writeAttrs(XMLPrintWriter writer) {
        // The colour is stored as one packed ARGB int from getRGB, so its alpha travels with it.
        writer.attr("distance", distance).attr("rotate", rotate).attr("cw", cw).attr("color", color.getRGB())
                .attr("intensity", intensity).attr("lightAlpha", lightAlpha).attr("lightBeta", lightBeta).attr("shadow", shadow);
    }

    protected void readAttrs(XMLableReader reader) {
        // Each attribute falls back to the current value, so a missing one keeps the default or
        // the value set earlier.
        distance = reader.getAttrAsDouble("distance", distance);
        rotate = reader.getAttrAsBoolean("rotate", rotate);
        cw = reader.getAttrAsBoolean("cw", cw);
        // Passing true reads the alpha bits from the int, so the colour written by writeAttrs
        // comes back with the same alpha.
        color = new Color(reader.getAttrAsInt("color", color.getRGB()), true);
        intensity = reader.getAttrAsDouble("intensity", intensity);
        lightAlpha = reader.getAttrAsDouble("lightAlpha", lightAlpha);
        lightBeta = reader.getAttrAsDouble("lightBeta", lightBeta);
        shadow = reader.getAttrAsBoolean("shadow", shadow);
    }

    protected boolean equals3D(Abstract3D other) {
        // Doubles are compared with ==, so values must match exactly; 0.0 equals -0.0, but NaN
        // never equals itself.
        return distance == other.distance && rotate == other.rotate && cw == other.cw && ComparatorUtils.equals(color, other.color)
                && intensity == other.intensity && lightAlpha == other.lightAlpha && lightBeta == other.lightBeta && shadow == other.shadow;
    }

    protected int hashCode3D() {
        // Hashes the same eight fields that equals3D compares, so equal objects get equal hashes.
        return AssistUtils.hashCode(distance, rotate, cw, color, intensity, lightAlpha, lightBeta, shadow);
    }
}
