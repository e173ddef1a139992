/*
 * Turns a KPI card's configured names and values into the JSON attributes that the browser-side
 * KPI scripts render, and reads and writes its extra graphic settings along with the base chart
 * XML. addJSON builds the name and value arrays, the carousel interval, graphic and background
 * attributes, and then picks a "nameColor". That color comes from the first background found: the
 * chart's own, then the form widget, the form body or the report sheet that holds the chart, and
 * finally a fixed default.
 */
package com.fr.plugin.chart.kpi;

import com.fr.base.Utils;
import com.fr.base.background.ColorBackground;
import com.fr.data.NetworkHelper;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.form.main.Form;
import com.fr.form.ui.RichStyleWidgetProvider;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WBorderLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.Background;
import com.fr.general.Inter;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.main.workbook.PageRWorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.BigScreenJSONHelper;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.plugin.chart.type.SubChartType;
import com.fr.report.report.PageReport;
import com.fr.report.worksheet.PageRWorkSheet;
import com.fr.stable.AssistUtils;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.core.TemplateSessionIDInfo;
import com.fr.web.core.WidgetSessionIDInfor;

import java.awt.Color;
import java.util.List;

public class KPIChart extends AbstractECharts<KPIDataConfig> {

    /**
     * Looked up once, when the class loads, from the localized text table, and returned by
     * getChartName.
     */
    public static final String NAME = Inter.getLocText("FR-Plugin_Server_KPI_Card1");

    /**
     * Written into the JSON as "type" by addJSON.
     */
    public String getType() {
        return "kpi1";
    }

    /**
     * Holds the extra KPI display settings; it is serialized after the base chart XML and is
     * deep-copied by clone.
     */
    private KPIGraphic kpiGraphic = new KPIGraphic();

    public KPIGraphic getKPIGraphic() {
        return kpiGraphic;
    }

    public void setKPIGraphic(KPIGraphic kpiGraphic) {
        this.kpiGraphic = kpiGraphic;
    }

    /**
     * Every new card starts with a fixed solid color background, so addNameColor usually resolves
     * from the chart's own background.
     */
    public KPIChart() {
        setBackground(ColorBackground.getInstance(new Color(22, 21, 56)));
    }

    @Override
    protected String getChartID() {
        return SubChartType.KPI_CARD_SHINE.getId();
    }

    @Override
    public String getChartName() {
        return NAME;
    }

    @Override
    protected String demoImagePath() {
        return "com/fr/plugin/chart/designer/image/demo/kpi1.png";
    }

    /**
     * The base chart reads first and the same reader then goes to the graphic, in the same order
     * writeXML uses.
     */
    @Override
    public void readXML(XMLableReader reader) {
        super.readXML(reader);
        this.getKPIGraphic().readXML(reader);
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        this.getKPIGraphic().writeXML(writer);
    }

    /**
     * Replaces the shallow-copied graphic with its own clone, so changing the copy's settings
     * leaves the original unchanged.
     */
    @Override
    public KPIChart clone() throws CloneNotSupportedException {
        KPIChart kpi = (KPIChart) super.clone();
        if (this.getKPIGraphic() != null) {
            kpi.setKPIGraphic(this.getKPIGraphic().clone());
        }
        return kpi;
    }

    /**
     * Adds the graphic's hash so that charts that equals treats as equal also get equal hashes.
     */
    public int hashCode() {
        return super.hashCode() + AssistUtils.hashCode(this.getKPIGraphic());
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object)
                && object instanceof KPIChart
                && AssistUtils.equals(this.getKPIGraphic(), ((KPIChart) object).getKPIGraphic());
    }

    /**
     * A null config is replaced by an empty one, so the same JSON keys are written either way. The
     * "interval" value is passed through unchanged as the carousel timing.
     */
    @Override
    protected void addJSON(KPIDataConfig kpiDataConfig, JSONObject attr, Repository repository, AbstractChart.JSONPara jsonPara) throws JSONException {
        KPIDataConfig configInCache = kpiDataConfig != null ? kpiDataConfig : new KPIDataConfig();
        JSONArray names = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        JSONArray values = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        // 数据
        List nameList = configInCache.getDisplay().getValues();
        List valueList = configInCache.getValue().getValues();

        attr.put("type", getType());
        attr.put("title", configInCache.getName());

        // The loop runs over the values, so the display list must have at least as many entries as
        // the value list. Entry i of "names" always pairs with entry i of "values".
        for (int i = 0, length = valueList.size(); i < length; i++) {
            String name = Utils.objectToString(nameList.get(i));
            String value = Utils.objectToString(valueList.get(i));
            names.put(name);
            values.put(value);
        }

        attr.put("names", names);
        attr.put("values", values);

        // 轮播
        attr.put("interval", configInCache.getInterval());
        // Runs after the base keys are written, so the graphic's attributes can overwrite any key
        // of the same name.
        getKPIGraphic().addJSON(configInCache, attr, repository);
        // 获取背景色.
        BigScreenJSONHelper.addBackgroundJSON(getBackground(), getAlpha(), attr, repository);
        // Runs last, so "nameColor" always ends up in attr.
        addNameColor(attr, repository, jsonPara);
    }

    /**
     * Chart ids beginning with "Cells__" are looked up first as a form widget, then as a report
     * sheet. Ids beginning with "Float__" are looked up only as a report sheet. Any other id is
     * looked up as a form widget whose name is the text before the first "__". If no lookup sets a
     * color, the default is used.
     */
    private void addNameColor(JSONObject attr, Repository repository, AbstractChart.JSONPara para) throws JSONException {
        // If the chart has a background of its own, it decides the color and no session lookup is
        // made.
        if(addNameColor(attr,this.getBackground())){
            return;
        }
        int sheetIndex = para.sheetIndex;
        String chartID = para.webChartID;
        String widgetID = para.ecName;
        //id为 表单决策组件名__元素名
        String widgetName = chartID.split("__")[0];
        TemplateSessionIDInfo idInfo = (TemplateSessionIDInfo) SessionPoolManager.getSessionIDInfor(NetworkHelper.getHTTPRequestSessionIDParameter(repository.getHttpServletRequest()),TemplateSessionIDInfo.class);
        if(chartID.startsWith("Cells__")){
            if(idInfo instanceof FormSessionIDInfor && addFormColor((FormSessionIDInfor)idInfo, attr, widgetID)){
                return;
            }
            if(idInfo instanceof ReportSessionIDInfor && addCPTColor((ReportSessionIDInfor)idInfo, attr, sheetIndex)){
                return;
            }
        } else if(chartID.startsWith("Float__")){
            if(idInfo instanceof ReportSessionIDInfor && addCPTColor((ReportSessionIDInfor)idInfo, attr, sheetIndex)){
                return;
            }
        } else {
            // Here the widget name is the id prefix, not para.ecName as in the "Cells__" branch.
            if(addFormColor((WidgetSessionIDInfor)idInfo, attr, widgetName)){
                return;
            }
        }
        // Reached only when no background was found along the way.
        addDefaultNameColor(attr);
    }

    /**
     * Gets the workbook for the sheet index and uses that sheet's report-settings background. It
     * returns false if the workbook or report is not of the paged kind, or if no background is
     * set.
     */
    private boolean addCPTColor(ReportSessionIDInfor idInfo, JSONObject attr, int sheetIndex) throws JSONException {
        ResultWorkBook wb = idInfo.getWorkBook2Show(sheetIndex);
        if(wb instanceof PageRWorkBook){
            PageReport report = ((PageRWorkBook)wb).getPageReport(sheetIndex);
            if(report instanceof PageRWorkSheet){
                if (((PageRWorkSheet)report).getReportSettings() != null && addNameColor(attr, ((PageRWorkSheet)report).getReportSettings().getBackground())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries the named widget's border-style background first, then the form body. It returns false
     * if the form or widget is not of the expected kind.
     */
    private boolean addFormColor(WidgetSessionIDInfor idInfo, JSONObject attr, String widgetName) throws JSONException {
        if(!(idInfo.getForm() instanceof Form )){
            return false;
        }
        Form form = (Form)idInfo.getForm();
        Widget widget = form.getWidgetByName(widgetName);
        if(!(widget instanceof RichStyleWidgetProvider)){
            return false;
        }
        RichStyleWidgetProvider richStyleWidget = (RichStyleWidgetProvider)widget;
        if(richStyleWidget.getBorderStyle() != null && addNameColor(attr, richStyleWidget.getBorderStyle().getBackground())){
            return true;
        }
        // Used when the widget's own border style gives no background.
        if(addFormBodyColor(attr, form)){
            return true;
        }
        return false;
    }

    /**
     * Only a border layout whose "Center" widget is a fit layout is checked. Any other container
     * gives false.
     */
    private boolean addFormBodyColor(JSONObject attr, Form form) throws JSONException {
        if(form.getContainer() instanceof WBorderLayout){
            Widget innerWidget = ((WBorderLayout)form.getContainer()).getLayoutWidget("Center");
            if(innerWidget != null && innerWidget instanceof WFitLayout && addNameColor(attr, ((WFitLayout) innerWidget).getBackground())){
                return true;
            }

        }
        return false;
    }

    private void addDefaultNameColor(JSONObject attr) throws JSONException {
        attr.put("nameColor", "rgb(21,21,56)");
    }

    /**
     * A solid color background gives its own color. Any other non-null background gives the
     * default color. Only null returns false, which lets the caller try the next source.
     */
    private boolean addNameColor(JSONObject attr, Background background) throws JSONException {
        if(background != null && background instanceof ColorBackground){
            Color color = ((ColorBackground)background).getColor();
            String stringColor = ToJSONUtils.getStringColor(color);
            attr.put("nameColor", stringColor);
            return true;
        } else if(background != null){
            addDefaultNameColor(attr);
            return true;
        }
       return false;
    }

    @Override
    protected String[] requiredJS() {
        return new String[]{
                "com/fr/plugin/chart/js/kpi-min.js",
                "com/fr/plugin/chart/js/kpiWrapper.js"
        };
    }

    @Override
    protected String[] requiredCSS() {
        return new String[]{
                "com/fr/plugin/chart/css/vanKPI.css",
        };
    }

    @Override
    protected String wrapperName() {
        return "kpiWrapper";
    }

    /**
     * The KPI card exposes no hyperlink parameters.
     */
    @Override
    protected HyperLinkPara[] hyperLinkParas() {
        return new HyperLinkPara[]{};
    }
}
