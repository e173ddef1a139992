/*
 * Builds the meter (slider dashboard) chart's JSON from its display, value and goal fields, and
 * serializes its tooltip and gradual-color settings through the MeterGraphic it owns. addJSON
 * writes the data rows and tracks the lowest and highest value. MeterGraphic then uses those two
 * bounds to scale the gradient ranges. The theme color, carousel interval, fixed defaults and
 * background are added after that.
 */
package com.fr.plugin.chart.meter;

import com.fr.base.Utils;
import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class MeterChart extends AbstractECharts<MeterDataConfig> {

    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Meter_Lumos");

    private MeterGraphic meterGraphic;

    public MeterGraphic getMeterGraphic() {
        return meterGraphic;
    }

    public void setMeterGraphic(MeterGraphic meterGraphic) {
        this.meterGraphic = meterGraphic;
    }

    public MeterChart() {
        // One tooltip item is created per hyperlink parameter, so the item count follows the
        // length of HyperlinkParaFactory.METER_LUMOS.
        this.meterGraphic = new MeterGraphic(hyperLinkParas().length);
        GradualIntervalConfig gradualIntervalConfig = new GradualIntervalConfig();
        // The default custom gradient has four color stops at 0, 0.33, 0.66 and 1.
        // addIntervalColor turns these into three colored segments between the data minimum and
        // maximum.
        gradualIntervalConfig.setDivStage(3d);
        ArrayList<GradualColorDist> list = new ArrayList<GradualColorDist>();
        list.add(new GradualColorDist(0f, new Color(200, 233, 255)));
        list.add(new GradualColorDist(0.33f, new Color(146, 211, 255)));
        list.add(new GradualColorDist(0.66f, new Color(91, 189, 255)));
        list.add(new GradualColorDist(1f, new Color(36, 167, 255)));
        gradualIntervalConfig.setGradualColorDistList(list);
        this.meterGraphic.getACGradualConfig().setGradualConfig(gradualIntervalConfig);
        this.setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String getChartID() {
        return SubChartType.METER_LUMOS.getId();
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/meter.png";
    }

    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        getMeterGraphic().readXML(reader);
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        getMeterGraphic().writeXML(writer);
    }

    /**
     * Deep-copies the graphic so the clone's tooltip and gradient settings are independent of the
     * original's.
     */
    @Override
    public MeterChart clone() throws CloneNotSupportedException {
        MeterChart cloned = (MeterChart) super.clone();
        if (getMeterGraphic() != null) {
            cloned.setMeterGraphic(getMeterGraphic().clone());
        }
        return cloned;
    }

    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(this.getMeterGraphic());
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object)
                && object instanceof MeterChart
                && AssistUtils.equals(this.getMeterGraphic(), ((MeterChart) object).getMeterGraphic());
    }

    /**
     * A null config is replaced by an empty one. With no values, the data set then holds only its
     * key row and both bounds are 0.
     */
    @Override
    protected void addJSON(MeterDataConfig meterDataConfig, JSONObject attr, Repository repository, AbstractChart.JSONPara jsonPara) throws JSONException {
        MeterDataConfig configInCache = meterDataConfig == null ? new MeterDataConfig() : meterDataConfig;
        //add dataSet
        addDataJSON(configInCache, attr);
        Color color = getEGraphics().getThemeColorFirst();
        // Formats the first theme color as lowercase hex; for example, RGB 36,167,255 becomes
        // "#24a7ff".
        String color4json = String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
        attr.put("themeColor", color4json);
        //cycle interval
        attr.put("timeInterval", configInCache.getInterval());
        addDefaultSetting(attr);
        BigScreenJSONHelper.addBackgroundJSON(getBackground(), getAlpha(), attr, repository);
    }

    /**
     * The first row of "dataSet" holds the column keys. Each later row holds the display text, the
     * value and, unless the goal is automatic, the goal value, in the same order as the keys.
     */
    private void addDataJSON(MeterDataConfig meterDataConfig, JSONObject attr) throws JSONException {
        // Starting at the opposite extremes lets the first value replace both. With no rows, the
        // graphic gets 0 for both instead.
        double minValue = Double.MAX_VALUE;
        double maxValue = -minValue;
        JSONArray dataSet = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        JSONArray keys = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        String name = meterDataConfig.getDisplay().getFieldName();
        String indicatorName = meterDataConfig.getValue().getFieldName();
        String maxScaleName = meterDataConfig.getGoal().getFieldName();
        // The goal field counts as automatic when its name equals the localized "automatic" label,
        // ignoring case. The JSON then gets "auto" as maxScaleValue and no goal column.
        boolean isAuto = maxScaleName.equalsIgnoreCase(Inter.getLocText("Fine-Engine_Chart_Automatic"));
        maxScaleName = isAuto ? "auto" : maxScaleName;
        attr.put("carouselKey", name);
        attr.put("indicatorValueKey", indicatorName);
        attr.put("maxScaleValue", maxScaleName);
        keys.put(name);
        keys.put(indicatorName);
        if (!isAuto) {
            keys.put(maxScaleName);
        }
        dataSet.put(keys);

        List nameList = meterDataConfig.getDisplay().getValues();
        List valueList = meterDataConfig.getValue().getValues();
        List maxList = meterDataConfig.getGoal().getValues();
        // Rows follow the value list, so the display and goal lists must be at least as long. For
        // example, values 5, 12 and 8 end with a minimum of 5 and a maximum of 12.
        for (int i = 0, len = valueList.size(); i < len; i++) {
            JSONArray data = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
            data.put(Utils.objectToString(nameList.get(i)));
            data.put(Utils.objectToString(valueList.get(i)));
            // Each value is converted to a number here only to track the bounds. The row itself
            // keeps the value's string form.
            minValue = Math.min((Utils.objectToNumber(valueList.get(i), false).doubleValue()), minValue);
            maxValue = Math.max((Utils.objectToNumber(valueList.get(i), false).doubleValue()), maxValue);
            if (!isAuto) {
                data.put(Utils.objectToString(maxList.get(i)));
            }
            dataSet.put(data);
        }
        attr.put("dataSet", dataSet);
        if (valueList.isEmpty()) {
            minValue = maxValue = 0;
        }
        // These bounds become the start and end of the custom color ranges.
        meterGraphic.addGraphicJSON(attr, minValue, maxValue);
    }

    /**
     * The fixed renderer settings. "validation" and "container" are written as the strings "true"
     * and "null", not as JSON literals.
     */
    private void addDefaultSetting(JSONObject attr) throws JSONException {
        attr.put("type", "sliderDashboard");
        attr.put("validation", "true");
        attr.put("container", "null");
        attr.put("textColor", "#ffffff");
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/meterWrapper.js",
                "com/fr/plugin/chart/js/vanmeter.js"
        };
    }

    @Override
    protected String[] requiredCSS() {
        return new String[]{
                "com/fr/plugin/chart/css/vanmeter.css",
        };
    }

    @Override
    protected String wrapperName() {
        return "meterWrapper";
    }

    /**
     * The parameter count also sets how many tooltip items the constructor creates.
     */
    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return HyperlinkParaFactory.METER_LUMOS;
    }
}
