/*
 * Holds the slideshow map's display settings: the GIS layer style, the initial and playback zoom
 * levels, a view centre and the slide interval. These settings are written into the chart options
 * by addJSON and persisted as a SlideShowMapType tag. That tag wraps an attribute tag and a nested
 * ViewCenter tag, which readXML reads back separately. The equals, hashCode and clone methods all
 * cover the same five fields.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.base.ViewCenter;
import com.fr.plugin.chart.type.SlideShowMapGisLayer;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

public class SlideShowMapType implements XMLable{

    public static final String XML = "SlideShowMapType";

    /**
     * Field defaults for a new object; they differ from the fallbacks readXML uses when attributes
     * are missing.
     */
    private SlideShowMapGisLayer slideShowMapGisLayer = SlideShowMapGisLayer.BLACK;
    private ZoomLevel zoomLevelInit = ZoomLevel.ELEVEN;
    private ZoomLevel zoomLevelPlay = ZoomLevel.ELEVEN;
    private ViewCenter viewCenter = new ViewCenter();
    /**
     * The interval is multiplied by 1000 in addJSON, so the default of 8 goes out as 8000.
     */
    private double intervalTime = 8d;

    public SlideShowMapGisLayer getSlideShowMapGisLayer() {
        return slideShowMapGisLayer;
    }

    public void setSlideShowMapGisLayer(SlideShowMapGisLayer slideShowMapGisLayer) {
        this.slideShowMapGisLayer = slideShowMapGisLayer;
    }

    public ZoomLevel getZoomLevelInit() {
        return zoomLevelInit;
    }

    public void setZoomLevelInit(ZoomLevel zoomLevelInit) {
        this.zoomLevelInit = zoomLevelInit;
    }

    public ViewCenter getViewCenter() {
        return viewCenter;
    }

    public void setViewCenter(ViewCenter viewCenter) {
        this.viewCenter = viewCenter;
    }

    public ZoomLevel getZoomLevelPlay() {
        return zoomLevelPlay;
    }

    public void setZoomLevelPlay(ZoomLevel zoomLevelPlay) {
        this.zoomLevelPlay = zoomLevelPlay;
    }

    public double getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(double intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares all five settings, with the view centre compared through its own
        // equals.
        return obj instanceof SlideShowMapType &&
                AssistUtils.equals(((SlideShowMapType)obj).getSlideShowMapGisLayer(), this.getSlideShowMapGisLayer()) &&
                AssistUtils.equals(((SlideShowMapType)obj).getZoomLevelInit(), this.getZoomLevelInit()) &&
                AssistUtils.equals(((SlideShowMapType)obj).getViewCenter(), this.getViewCenter()) &&
                AssistUtils.equals(((SlideShowMapType)obj).getZoomLevelPlay(), this.getZoomLevelPlay()) &&
                AssistUtils.equals(((SlideShowMapType)obj).getIntervalTime(), this.getIntervalTime());
    }

    @Override
    public int hashCode() {
        return AssistUtils.hashCode(this.getSlideShowMapGisLayer(),
                        this.getZoomLevelInit(),
                        this.getViewCenter(),
                        this.getZoomLevelPlay(),
                        this.getIntervalTime());
    }

    @Override
    public SlideShowMapType clone() throws CloneNotSupportedException {
        // The layer and zoom enums are shared; only the view centre is cloned, and it must be
        // non-null here.
        SlideShowMapType clone = (SlideShowMapType) super.clone();
        clone.setSlideShowMapGisLayer(this.getSlideShowMapGisLayer());
        clone.setZoomLevelInit(this.getZoomLevelInit());
        clone.setViewCenter((ViewCenter) this.getViewCenter().clone());
        clone.setZoomLevelPlay(this.getZoomLevelPlay());
        clone.setIntervalTime(this.getIntervalTime());
        return clone;
    }

    /**
     * When an attribute is missing, the fallbacks are an empty style string, initZoom 0, playZoom
     * 11 and interval 3. These are not the field defaults.
     */
    public void readXML(XMLableReader reader) {
        if (reader.isChildNode()) {
            String tag = reader.getTagName();
            if (ComparatorUtils.equals(tag, "SlideShowMapTypeAttr")) {
                setSlideShowMapGisLayer(SlideShowMapGisLayer.parse(reader.getAttrAsString("style", "")));
                setZoomLevelInit(ZoomLevel.parseInt(reader.getAttrAsInt("initZoom", 0)));
                setZoomLevelPlay(ZoomLevel.parseInt(reader.getAttrAsInt("playZoom", 11)));
                setIntervalTime(reader.getAttrAsDouble("interval", 3d));
            } else if (ComparatorUtils.equals(tag, "ViewCenter")) {
                this.setViewCenter((ViewCenter) reader.readXMLObject(new ViewCenter()));
            }
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        // Zoom levels are stored as enum ordinals, so the saved form depends on the constant order
        // of ZoomLevel and on ZoomLevel.parseInt when read back.
        writer.startTAG(XML);
        writer.startTAG("SlideShowMapTypeAttr")
                .attr("style", getSlideShowMapGisLayer().getStringType())
                .attr("initZoom", getZoomLevelInit().ordinal())
                .attr("playZoom", getZoomLevelPlay().ordinal())
                .attr("interval", getIntervalTime());
        writer.end();
        // The view centre is written inside the outer tag, which is where readXML looks for the
        // ViewCenter child.
        viewCenter.writeXML(writer);
        writer.end();
    }

    /**
     * The zoom enums are put as they are, while the interval is multiplied by 1000. Example: 8
     * becomes 8000.
     */
    public void addJSON(JSONObject options) throws JSONException {
        options.put("style", getSlideShowMapGisLayer().getStringType())
                .put("zoom", getZoomLevelInit())
                .put("playZoom", getZoomLevelPlay())
                .put("interval", getIntervalTime() * 1000d);
    }
}
