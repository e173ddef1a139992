/*
 * Defines the catalog gear chart and turns its data config into the JSON that its browser-side
 * script draws. addJSON falls back to an empty config when none is given. It then writes the theme
 * name as the title, the name/content pairs built by addNodeJSON, the refresh interval converted
 * to milliseconds, the first theme color and the background. requiredJS lists the scripts loaded
 * for drawing, and wrapperName names the wrapper they provide.
 */
package com.fr.plugin.chart.catalog;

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
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.stable.web.Repository;

import java.awt.Color;
import java.util.List;

public class CatalogChart extends AbstractECharts<CatalogDataConfig> {
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_Catalog_Gear");

    @Override
    protected String getChartID() {
        return SubChartType.CATALOG_GEAR.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/catalogGear.png";
    }

    public CatalogChart() {
        // Every new chart starts on a dark navy background, which addJSON later writes out through
        // BigScreenJSONHelper.
        this.setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    protected void addJSON(CatalogDataConfig dataConfig, JSONObject jo, Repository repo, AbstractChart.JSONPara para) throws JSONException {
        // A missing config is replaced by a default one, so the JSON is still complete and the
        // title, node and duration keys are always written.
        if (dataConfig == null) {
            dataConfig = new CatalogDataConfig();
        }
        jo.put("title", dataConfig.getThemeName());
        JSONArray nodes = addNodeJSON(dataConfig);
        jo.put("nodes", nodes);
        // The interval is held in seconds and the script gets milliseconds, so an interval of 6
        // becomes 6000.0.
        jo.put("duration", dataConfig.getInterval() * 1000.0);
        jo.put("theme", ToJSONUtils.getStringColor(this.getEGraphics().getThemeColorFirst()));
        BigScreenJSONHelper.addBackgroundJSON(this.getBackground(), getAlpha(), jo, repo);
    }

    //将节点的名字和内容组织在json里
    private JSONArray addNodeJSON(CatalogDataConfig dataConfig) throws JSONException {
        JSONArray nodeJa = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        // The loop length comes from the name list alone, so the content list is expected to have
        // at least as many entries; each node pairs the name and content at the same index.
        int nodeSize = dataConfig.getNodeName().getValues().size();
        List nodeNames = dataConfig.getNodeName().getValues();
        List contents = dataConfig.getNodeContent().getValues();
        for (int i = 0; i < nodeSize; i++) {
            JSONObject jsonNode = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
            // Both values pass through Utils.objectToString, so cell values of any type reach the
            // JSON as strings.
            jsonNode.put("name", Utils.objectToString(nodeNames.get(i))).put("value", Utils.objectToString(contents.get(i)));
            nodeJa.put(jsonNode);
        }

        return nodeJa;
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{"com/fr/plugin/chart/js/catalogWrapper.js", "com/fr/plugin/chart/js/van-geer.js"};
    }

    @Override
    protected String wrapperName() {
        return "catalogWrapper";
    }

    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        // An empty array means the chart offers no hyperlink parameters.
        return new HyperLinkPara[0];
    }

}
