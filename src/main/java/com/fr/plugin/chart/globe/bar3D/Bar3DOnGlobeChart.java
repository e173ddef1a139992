/*
 * Defines the 3D bar chart drawn on a globe. The chart owns a Bar3DSeries and builds the chart
 * options from longitude, latitude, value and name columns. It adds one extra point just below the
 * legend minimum, tags the series with the globe coordinate system, and then hands off to the
 * shared globe logic. XML reading and writing, clone and equals all carry the series along with
 * the inherited state.
 */
package com.fr.plugin.chart.globe.bar3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.Bar3DSeriesProvider;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Bar3DSeries;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;

public class Bar3DOnGlobeChart extends AbstractGlobeECharts<Bar3DOnGlobeDataConfig> implements Bar3DSeriesProvider {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Bar3D_On_Globe");

    /**
     * Holds the series style settings; it is replaced wholesale by setSeries, by readXML and by
     * clone.
     */
    private Bar3DSeries series = new Bar3DSeries();


    @Override
    public Bar3DSeries getSeries() {
        return series;
    }

    public void setSeries(Bar3DSeries series) {
        this.series = series;
    }

    protected String getChartID() {
        return SubChartType.MAP_ECHARTS_BAR_3D_ON_GLOBE.getId();
    }

    @Override
    public String getChartName() {

        return NAME;
    }

    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/bar3DGlobe.png";
    }

    @Override
    protected Color getThemeColor() {
        return new Color(0, 255, 153);
    }

    @Override
    protected void addJSON(Bar3DOnGlobeDataConfig dataConfig, JSONObject options, Repository repository, AbstractChart.JSONPara para) throws JSONException {
        // A null config is swapped for an empty one, so the column getters below can be called
        // without null checks.
        Bar3DOnGlobeDataConfig data = dataConfig == null ? new Bar3DOnGlobeDataConfig() : dataConfig;
        JSONArray datas = datas(data.getLongitude().getValues(), data.getLatitude().getValues(), data.getValue().getValues(), data.getName().getValues());
        //补一个略小于图例最小值的点
        double min = getELegend().getMin(), max = getELegend().getMax();
        double delta = min == max ? 1 : (max - min) / 100;
        datas.put(((JSONObject) JSONFactory.createJSON(JSON.OBJECT)).put("value", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(0).put(0).put(min - delta)));
        // Series options are written before super.addJSON runs, and coordinateSystem is set on the
        // object that the series' addJSON returns.
        this.getSeries().addJSON(options, datas).put("coordinateSystem", "globe");
        super.addJSON(data, options, repository, para);
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.BAR3D_ON_GLOBE;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are handled; super reads its own tags first, and then a Bar3DSeries tag
        // replaces the current series.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "Bar3DSeries")) {
                this.setSeries((Bar3DSeries) reader.readXMLObject(new Bar3DSeries()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getSeries().writeXML(writer);
    }

    @Override
    public Bar3DOnGlobeChart clone() throws CloneNotSupportedException {
        // The series is cloned separately, so the copy does not share its series object with the
        // original.
        Bar3DOnGlobeChart clone = (Bar3DOnGlobeChart) super.clone();
        if (this.getSeries() != null) {
            clone.setSeries(this.getSeries().clone());
        }
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the inherited state to match and the series to compare equal through
        // ComparatorUtils.
        return super.equals(o) && o instanceof Bar3DOnGlobeChart && ComparatorUtils.equals(this.getSeries(), ((Bar3DOnGlobeChart) o).getSeries());
    }
}
