/*
 * Defines the 3D lines chart drawn on a globe. Each row of the data config becomes one line,
 * holding a name, a value, and from/to coordinate pairs. While these lines are built, the chart
 * also sets the legend's minimum and maximum from the values; only after that does the shared
 * globe logic run through super.addJSON. The series is saved to and read from XML, cloned and
 * compared together with the inherited chart state.
 */
package com.fr.plugin.chart.globe.lines3D;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralUtils;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.Lines3DSeries;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.List;

public class Lines3DOnGlobeChart extends AbstractGlobeECharts<Lines3DOnGlobeDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Lines3D_On_Globe");

    /**
     * Line series style; it is replaced by setSeries, by readXML and by clone.
     */
    private Lines3DSeries series = new Lines3DSeries();

    public Lines3DSeries getSeries() {
        return series;
    }

    public void setSeries(Lines3DSeries series) {
        this.series = series;
    }

    @Override
    protected void setDefaultTooltipItemEnabled() {
        this.setItemEnabled(HyperlinkParaFactory.FROM_LONGITUDE);
        this.setItemEnabled(HyperlinkParaFactory.FROM_LATITUDE);
        this.setItemEnabled(HyperlinkParaFactory.TO_LONGITUDE);
        this.setItemEnabled(HyperlinkParaFactory.TO_LATITUDE);
        this.setItemEnabled(HyperlinkParaFactory.NAME);
    }

    protected String getChartID() {
        return SubChartType.MAP_ECHARTS_LINES_3D_ON_GLOBE.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/lines3DGlobe.png";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.LINES3D_ON_GLOBE;
    }

    @Override
    protected void addJSON(Lines3DOnGlobeDataConfig dataConfig, JSONObject options, Repository repository, AbstractChart.JSONPara para) throws JSONException {
        // A null config is replaced by an empty one, so datas always gets an object whose columns
        // it can read.
        Lines3DOnGlobeDataConfig data = dataConfig == null ? new Lines3DOnGlobeDataConfig() : dataConfig;
        this.getSeries().addJSON(options, datas(data));
        super.addJSON(data, options, repository, para);
    }

    /**
     * The loop length comes from the value column, so each of the other five columns must have at
     * least that many entries, or get(i) fails. Each value is turned into a number through
     * GeneralUtils to track the range, but the raw value is what gets stored. Each item is {name,
     * value, coords: [[fromLon, fromLat], [toLon, toLat]]}.
     */
    protected JSONArray datas(Lines3DOnGlobeDataConfig dataConfig) throws JSONException {
        List fromLongitude = dataConfig.getFromLongitude().getValues();
        List fromLatitude = dataConfig.getFromLatitude().getValues();
        List toLongitude = dataConfig.getToLongitude().getValues();
        List toLatitude = dataConfig.getToLatitude().getValues();
        List nameValues = dataConfig.getName().getValues();
        List values = dataConfig.getValue().getValues();
        JSONArray datas = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        // The range starts inverted so that the first value sets both ends. With no rows, the
        // legend receives min = Double.MAX_VALUE and max = -Double.MAX_VALUE.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0, len = values.size(); i < len; i++) {
            double value = GeneralUtils.objectToNumber(values.get(i)).doubleValue();
            max = Math.max(value, max);
            min = Math.min(value, min);
            //图例用最大值最小值
            JSONObject object = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
            object.put("name", nameValues.get(i)).put("value", values.get(i));
            object.put("coords", ((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(fromLongitude.get(i)).put(fromLatitude.get(i)))
                    .put(((JSONArray) JSONFactory.createJSON(JSON.ARRAY)).put(toLongitude.get(i)).put(toLatitude.get(i))));
            datas.put(object);
        }
        // Example: values 3, 9 and 5 give a legend min of 3 and a max of 9. Because addJSON calls
        // datas before super.addJSON, the legend already holds this range when the inherited logic
        // runs.
        this.getELegend().setMin(min);
        this.getELegend().setMax(max);
        return datas;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are handled; super reads its tags first, and then a Lines3DSeries tag
        // replaces the series.
        if (reader.isChildNode()) {
            super.readXML(reader);
            String name = reader.getTagName();
            if (ComparatorUtils.equals(name, "Lines3DSeries")) {
                this.setSeries((Lines3DSeries) reader.readXMLObject(new Lines3DSeries()));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getSeries().writeXML(writer);
    }

    @Override
    public Lines3DOnGlobeChart clone() throws CloneNotSupportedException {
        // The series is cloned separately, so the copy and the original do not share it.
        Lines3DOnGlobeChart clone = (Lines3DOnGlobeChart) super.clone();
        if (this.getSeries() != null) {
            clone.setSeries(this.getSeries().clone());
        }
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the inherited state to match and the series to compare equal.
        return super.equals(o) && o instanceof Lines3DOnGlobeChart &&
                ComparatorUtils.equals(this.getSeries(), ((Lines3DOnGlobeChart) o).getSeries());
    }
}
