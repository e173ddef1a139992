/*
 * Shared base for ECharts charts drawn on a globe, loading the echarts, echarts-gl and globe
 * wrapper scripts. Subclasses turn their columns into points with datas, which also sets the
 * legend range; addJSON then writes the globe, a visualMap that spans that range with a gradient
 * from the first to the second theme colour, one tooltip format per enabled item, and the
 * background. The globe is saved as a child tag after the base XML, deep-copied on clone and
 * compared in equals and hashCode.
 */
package com.fr.plugin.chart.globe;

import com.fr.chart.base.ChartBaseUtils;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralUtils;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.plugin.chart.attr.Globe;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.List;

/**
 * Base of the charts drawn on a globe: the globe, a visual map over the legend range, the enabled
 * tooltip items and the background.
 */
public abstract class AbstractGlobeECharts<T extends AbstractDataConfig> extends AbstractECharts<T> {
    private Globe globe = new Globe();

    public AbstractGlobeECharts() {
        // getThemeColor is called from this constructor, so an override runs before the subclass's
        // own fields are initialised and must not rely on them.
        getEGraphics().setThemeColorFirst(getThemeColor());
    }

    protected Color getThemeColor() {
        // Opaque RGB 255, 204, 0, used as the first theme colour unless a subclass overrides this.
        return new Color(255, 204, 0);
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/echarts.min.js",
                "com/fr/plugin/chart/js/echarts-gl.min.js",
                "com/fr/plugin/chart/js/globeWrapper.js"
        };
    }

    @Override
    protected String wrapperName() {
        return "globeWrapper";
    }

    public Globe getGlobe() {
        return globe;
    }

    public void setGlobe(Globe globe) {
        this.globe = globe;
    }

    /**
     * Gives [{name, value: [longitude, latitude, value]}] and sets the legend to the values' range.
     */
    protected JSONArray datas(List longitudes, List latitudes, List values, List names) throws JSONException {
        JSONArray datas = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        // Both bounds start at the opposite extreme so the first value replaces them; values 3, 7,
        // 5 give min 3 and max 7. With an empty list the legend keeps these start values, so min
        // is above max.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0, len = values.size(); i < len; i++) {
            // The loop runs to the size of values, so longitudes, latitudes and names need at
            // least as many entries.
            double value = GeneralUtils.objectToNumber(values.get(i)).doubleValue();
            min = Math.min(value, min);
            max = Math.max(value, max);
            // For name "A", longitude 120, latitude 30 and value 5 this adds
            // {"name":"A","value":[120,30,5]}; the raw value object is stored, not the converted
            // double.
            datas.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("name", names.get(i))
                    .put("value", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(longitudes.get(i)).put(latitudes.get(i)).put(values.get(i))));
        }
        getELegend().setMin(min);
        getELegend().setMax(max);
        return datas;
    }

    @Override
    protected void addJSON(T dataConfig, JSONObject options, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        globe.addJSON(options);
        JSONArray colors = ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(ToJSONUtils.getStringColor(getEGraphics().getThemeColorFirst()))
                .put(ToJSONUtils.getStringColor(getEGraphics().getThemeColorSecond()));
        // The range is the legend min and max that datas last set, and ECharts maps the range's
        // low end to the first colour and the high end to the second.
        options.put("visualMap", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("min", getELegend().getMin())
                .put("max", getELegend().getMax()).put("inRange", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("color", colors)));
        // Each enabled item maps its para's first prop to the item's format pattern.
        JSONObject tooltip = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        HyperLinkPara[] paras = hyperLinkParas();
        for (int i = 0; i < paras.length; i++) {
            // Item i of the tooltip list pairs with para i, so the list needs at least as many
            // items as there are paras.
            ETooltipItem item = getTooltip().getItemList().get(i);
            if (item.isEnable()) {
                String format = ChartBaseUtils.format2JS(item.getFormat());
                // A null format becomes an empty string, so an enabled item still puts its key in
                // the tooltip object.
                tooltip.put(paras[i].getProps()[0], format == null ? "" : format);
            }
        }
        options.put("tooltip", tooltip);
        BigScreenJSONHelper.addBackgroundJSON(getBackground(), getAlpha(), options, repo);
    }

    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        // Only a Globe child replaces the globe; otherwise the default Globe from the field stays.
        if (reader.isChildNode() && "Globe".equals(reader.getTagName())) {
            globe = (Globe) reader.readXMLObject(new Globe());
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // Written after the base XML, matching readXML, which checks for the Globe child after the
        // base has read.
        globe.writeXML(writer);
    }

    public AbstractGlobeECharts<T> clone() throws CloneNotSupportedException {
        AbstractGlobeECharts<T> clone = (AbstractGlobeECharts<T>) super.clone();
        // super.clone copies only the reference, so the clone gets its own Globe and edits to it
        // leave the original alone.
        clone.globe = globe.clone();
        return clone;
    }

    public boolean equals(Object o) {
        // The cast runs only after super.equals has returned true.
        return super.equals(o) && ComparatorUtils.equals(globe, ((AbstractGlobeECharts) o).globe);
    }

    public int hashCode() {
        return AssistUtils.hashCode(super.hashCode(), globe);
    }
}
