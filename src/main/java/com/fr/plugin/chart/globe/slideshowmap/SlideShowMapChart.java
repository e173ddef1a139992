/*
 * Defines the slideshow map chart. It writes the map type settings, the title, the border, the
 * graphics style and the tooltip into the options object. It then groups the data rows by
 * location, so rows with the same coordinates, area name and description merge into one entry that
 * collects parallel arrays of custom names and values. The two nested settings objects, graphics
 * and map type, are saved to and read from XML, cloned, compared and hashed alongside the
 * inherited state. In the browser, the chart is drawn by the two listed scripts through the
 * wrapper name.
 */
package com.fr.plugin.chart.globe.slideshowmap;

import com.fr.chart.base.ChartBaseUtils;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRFont;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.VanChartAttrHelper;
import com.fr.plugin.chart.attr.ETitle;
import com.fr.plugin.chart.attr.SlideShowMapGraphics;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SlideShowMapChart extends AbstractECharts<SlideShowMapDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Slide_Show_Map");
    /**
     * Joins the four parts of a location key. Example: longitude 120, latitude 30, area "A" and
     * description "d" give the key "120*30*A*d".
     */
    private static final String SEPARATOR = "*";

    private SlideShowMapGraphics slideShowMapGraphics = new SlideShowMapGraphics();

    private SlideShowMapType slideShowMapType = new SlideShowMapType();

    /**
     * The default title is white 16pt plain text in the named font.
     */
    public SlideShowMapChart() {
        setETitle(new ETitle(FRFont.getInstance("Microsoft YaHei", Font.PLAIN, 16, Color.white)));
    }

    protected String getChartID() {
        return SubChartType.SLIDE_SHOW_MAP.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    public SlideShowMapGraphics getSlideShowMapGraphics() {
        return slideShowMapGraphics;
    }

    public void setSlideShowMapGraphics(SlideShowMapGraphics slideShowMapGraphics) {
        this.slideShowMapGraphics = slideShowMapGraphics;
    }

    public SlideShowMapType getSlideShowMapType() {
        return slideShowMapType;
    }

    public void setSlideShowMapType(SlideShowMapType slideShowMapType) {
        this.slideShowMapType = slideShowMapType;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Unlike the globe charts, super.readXML runs for every node; then child tags for the
        // graphics style or the map type replace those objects.
        super.readXML(reader);
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if(ComparatorUtils.equals(tagName, "SlideShowMapGraphics")){
                //设置资源样式
                this.setSlideShowMapGraphics((SlideShowMapGraphics) reader.readXMLObject(new SlideShowMapGraphics()));
            } else if(ComparatorUtils.equals(tagName, SlideShowMapType.XML)){
                this.setSlideShowMapType((SlideShowMapType) reader.readXMLObject(new SlideShowMapType()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // Both nested objects are written only when they are non-null, so a chart with either one
        // set to null still saves.
        if(getSlideShowMapGraphics() != null){
            getSlideShowMapGraphics().writeXML(writer);
        }
        if(getSlideShowMapType() != null){
            getSlideShowMapType().writeXML(writer);
        }
    }

    @Override
    public SlideShowMapChart clone() throws CloneNotSupportedException {
        // Both nested objects are cloned separately when present, so the copy shares neither with
        // the original.
        SlideShowMapChart clone = (SlideShowMapChart) super.clone();
        if(this.getSlideShowMapGraphics() != null){
            clone.setSlideShowMapGraphics(this.getSlideShowMapGraphics().clone());
        }
        if(this.getSlideShowMapType() != null){
            clone.setSlideShowMapType(this.getSlideShowMapType().clone());
        }
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality also needs the graphics style and the map type to match, through AssistUtils,
        // which also copes with null values.
        return super.equals(obj) &&
                obj instanceof SlideShowMapChart &&
                AssistUtils.equals(this.getSlideShowMapGraphics(), ((SlideShowMapChart) obj).getSlideShowMapGraphics()) &&
                AssistUtils.equals(this.getSlideShowMapType(), ((SlideShowMapChart) obj).getSlideShowMapType());
    }

    @Override
    public int hashCode() {
        // The hash adds the nested objects' combined hash to the inherited one, so it stays
        // consistent with equals.
        return super.hashCode() +
                AssistUtils.hashCode(this.getSlideShowMapGraphics(),
                        this.getSlideShowMapType());
    }

    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/slideShowMap.png";
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "/com/fr/plugin/chart/js/vanslideshowmap.js",
                "/com/fr/plugin/chart/js/slideshowmapWrapper.js"
        };
    }

    @Override
    protected String wrapperName() {
        return "slideshowmapWrapper";
    }

    @Override
    protected void addJSON(SlideShowMapDataConfig dataConfig, JSONObject options, Repository repository, AbstractChart.JSONPara para) throws JSONException {
        // A null config is replaced by an empty one before any column is read.
        SlideShowMapDataConfig data = dataConfig == null ? new SlideShowMapDataConfig() : dataConfig;
        // The map type's style, zoom, playZoom and interval keys go straight into the top level of
        // options.
        getSlideShowMapType().addJSON(options);
        //标题
        addTitleJSON(options, repository);
        //边框样式
        addBackgroundJSON(options);
        //资源样式
        getSlideShowMapGraphics().addJSON(options);
        //tooltip
        options.put("tooltip", addTooltipJSON());
        // These are parallel columns; the loop length is the longitude count, so each of the
        // others must have at least that many entries.
        List longitude = data.getLongitude().getValues();
        List latitude = data.getLatitude().getValues();
        List areaName = data.getAreaName().getValues();
        List description = data.getDescription().getValues();
        List customName = data.getCustomNameField().getValues();
        List customValue = data.getCustomValueField().getValues();
        // The map is centred on the first row's coordinates. It falls back to [0, 0] when either
        // coordinate column is empty.
        options.put("center", !longitude.isEmpty() && !latitude.isEmpty() ? ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(longitude.get(0)).put(latitude.get(0)) : new Double[]{0d, 0d});
        // The LinkedHashMap keeps locations in the order they were first seen, so the output
        // follows row order. The two HashMaps are only looked up by key.
        Map<String, JSONObject> locationMap = new LinkedHashMap<String, JSONObject>();
        Map<String, JSONArray> seriesNameMap = new HashMap<String, JSONArray>();
        Map<String, JSONArray> valueMap = new HashMap<String, JSONArray>();

        int len = longitude.size();
        for(int i = 0; i < len; i++) {
            // 1. 区域+描述+r经纬度 相同点 拼到一个点上
            String loc = longitude.get(i) + SEPARATOR + latitude.get(i) + SEPARATOR + areaName.get(i) + SEPARATOR + description.get(i);
            // The first row for a key creates the location object and its empty name and value
            // arrays; later rows with the same key reuse them.
            if(locationMap.get(loc) == null){
                locationMap.put(loc, ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("lngLat", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(longitude.get(i)).put(latitude.get(i)))
                        .put("areaName", areaName.get(i)).put("description", description.get(i)));
                // 2. 存自定义名称的
                seriesNameMap.put(loc, (JSONArray) JSONFactory.createJSON(JSON.ARRAY));
                // 3. 存自定义值的
                valueMap.put(loc, (JSONArray) JSONFactory.createJSON(JSON.ARRAY));
            }
            // Each row appends its custom name and value. Example: two rows at the same key with
            // names "GDP" and "Pop" give seriesName ["GDP", "Pop"] and value [v1, v2].
            seriesNameMap.get(loc).put(customName.get(i));
            valueMap.get(loc).put(customValue.get(i));
        }

        JSONArray locations = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        // The collected arrays are attached to each location only after every row has been
        // grouped.
        for(String key : locationMap.keySet()){
            JSONObject loc = locationMap.get(key);
            loc.put("seriesName", seriesNameMap.get(key)).put("value", valueMap.get(key));
            locations.put(loc);
        }
        options.put("locations", locations);
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.SLIDE_SHOW_MAP;
    }

    /**
     * Tooltip items are matched to hyperLinkParas by index, so the tooltip item list must have at
     * least as many entries as there are paras. An enabled item becomes key = the para's first
     * prop, value = its format as JS text, or "" when that is null. Paras with no props are
     * skipped.
     */
    private JSONObject addTooltipJSON() throws JSONException {
        HyperLinkPara[] hyperLinkParas = hyperLinkParas();
        JSONObject tooltipObj = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        for (int i = 0, len = hyperLinkParas.length; i < len; i++) {
            if(getTooltip().getItemList().get(i).isEnable()){
                String key = hyperLinkParas[i].getProps().length > 0 ? hyperLinkParas[i].getProps()[0] : null;
                String value = ChartBaseUtils.format2JS(getTooltip().getItemList().get(i).getFormat());
                if(key != null){
                    tooltipObj.put(key, value == null ? "" : value);
                }
            }
        }
        tooltipObj.put("fixed", getTooltip().isFixed());
        return tooltipObj;
    }

    /**
     * The ETitle is rendered into a scratch object, and then selected fields of its "title" entry
     * are copied under this chart's names: textStyle becomes style and left becomes align.
     * backgroundColor and extraCssText are copied only when present.
     */
    private void addTitleJSON(JSONObject options, Repository repository) throws JSONException {
        JSONObject titleJSON = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        getETitle().addJSON(titleJSON, repository);
        JSONObject title = titleJSON.getJSONObject("title");

        JSONObject titleJson = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        titleJson.put("useHtml", true)
                .put("text", title.get("text"))
                .put("style", title.get("textStyle"))
                .put("align", title.get("left"))
                .put("borderRadius",title.get("borderRadius"));
        if (title.has("backgroundColor")){
            titleJson.put("backgroundColor", title.get("backgroundColor"));
        }
        if (title.has("extraCssText")){
            titleJson.put("extraCssText",title.get("extraCssText"));
        }
        options.put("title", titleJson);
    }

    private void addBackgroundJSON(JSONObject options) throws JSONException {
        JSONObject backgroundJSON = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        // With no border colour set, the border defaults to white. The width comes from the border
        // line style through VanChartAttrHelper.
        if (getBorderColor() != null) {
            backgroundJSON.put("borderColor", ToJSONUtils.getStringColor(getBorderColor()));
        } else {
            backgroundJSON.put("borderColor", "#FFFFFF");
        }
        backgroundJSON.put("borderWidth", VanChartAttrHelper.getAxisLineStyle(getBorderStyle()));
        backgroundJSON.put("borderRadius", getRoundRadius());
        options.put("border", backgroundJSON);
    }
}
