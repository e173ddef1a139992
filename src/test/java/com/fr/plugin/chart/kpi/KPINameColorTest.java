/*
 * Tests where KPIChart takes the colour of its card name, read from options.nameColor of the chart
 * JSON. Each case can register a form or report session in SessionPoolManager and pass its id
 * through a fake request, along with the chart id, the chart name and the sheet index. The
 * assertions set the order: the chart's own colour background comes first; in a form, the chart
 * widget's border background, then the body layout's; in a report, the background of the sheet at
 * sheetIndex. Where none applies, the result is rgb(21,21,56).
 */
package com.fr.plugin.chart.kpi;

import com.fr.base.background.ColorBackground;
import com.fr.extended.chart.AbstractChart;
import com.fr.form.main.Form;
import com.fr.form.ui.BorderStyle;
import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.container.WBorderLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.Background;
import com.fr.main.workbook.PageRWorkBook;
import com.fr.report.worksheet.PageRWorkSheet;
import com.fr.report.worksheet.ReportSettings;
import com.fr.stable.web.Repository;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.core.TemplateSessionIDInfo;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The KPI card's name colour: the chart's own background, else the one of the template it sits in.
 */
public class KPINameColorTest {

    /**
     * Builds the request and parameters the chart sees and returns the nameColor it writes. A null
     * session registers nothing, so the request answers null for sessionID.
     */
    private static String nameColor(KPIChart chart, TemplateSessionIDInfo session, String chartID, String ecName, int sheetIndex) {
        final String id = session == null ? null : SessionPoolManager.addSessionIDInfor(session);
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(KPINameColorTest.class.getClassLoader(),
                new Class[]{HttpServletRequest.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Only getParameter("sessionID") gives the registered id; any other call
                        // on the proxy returns null.
                        return "getParameter".equals(method.getName()) && "sessionID".equals(args[0]) ? id : null;
                    }
                });
        AbstractChart.JSONPara para = new AbstractChart.JSONPara();
        para.webChartID = chartID;
        para.ecName = ecName;
        para.sheetIndex = sheetIndex;
        // The data config is null because only the colour lookup is tested. The stub AbstractChart
        // puts what addJSON writes under "options".
        return chart.createChartJSON(null, new Repository(request), para).getJSONObject("options").getString("nameColor");
    }

    /**
     * A null colour leaves that level without a background, so the lookup has to fall through to
     * the next level.
     */
    private static Form form(Color widgetColor, Color bodyColor) {
        WFitLayout body = new WFitLayout("body", bodyColor == null ? null : ColorBackground.getInstance(bodyColor));
        body.addWidget(new ChartEditor("chart1", new BorderStyle(widgetColor == null ? null : ColorBackground.getInstance(widgetColor))));
        WBorderLayout root = new WBorderLayout("root");
        root.addWidget(body, "Center");
        return new Form(root);
    }

    /**
     * Clears the chart's background so the colour has to come from the template or the default.
     */
    private static KPIChart withoutBackground() {
        KPIChart chart = new KPIChart();
        chart.setBackground(null);
        return chart;
    }

    @Test
    public void chartBackgroundComesFirst() {
        KPIChart chart = new KPIChart();
        chart.setBackground(ColorBackground.getInstance(Color.RED));
        assertEquals("rgb(255,0,0)", nameColor(chart, new FormSessionIDInfor(form(Color.BLUE, Color.GREEN)), "chart1__0", "chart1", 0));
        // A background that is not a ColorBackground: the next assertion shows it gives the
        // default rgb(21,21,56), not the form's blue.
        chart.setBackground(new Background() {
        });
        assertEquals("rgb(21,21,56)", nameColor(chart, new FormSessionIDInfor(form(Color.BLUE, Color.GREEN)), "chart1__0", "chart1", 0));
    }

    @Test
    public void formWidgetThenFormBody() {
        assertEquals("rgb(0,0,255)", nameColor(withoutBackground(), new FormSessionIDInfor(form(Color.BLUE, Color.GREEN)), "chart1__0", null, 0));
        // The widget has no background, so the green body colour is used. The chart id here does
        // not start with the widget name; ecName carries it instead.
        assertEquals("rgb(0,255,0)", nameColor(withoutBackground(), new FormSessionIDInfor(form(null, Color.GREEN)), "Cells__B2", "chart1", 0));
        assertEquals("rgb(21,21,56)", nameColor(withoutBackground(), new FormSessionIDInfor(form(null, null)), "chart1__0", null, 0));
    }

    @Test
    public void reportSheetForCellAndFloatCharts() {
        // Sheet 0 has no background and sheet 1 is Color.GRAY, which is rgb(128,128,128).
        ReportSessionIDInfor report = new ReportSessionIDInfor(new PageRWorkBook(
                new PageRWorkSheet(new ReportSettings(null)), new PageRWorkSheet(new ReportSettings(ColorBackground.getInstance(Color.GRAY)))));
        assertEquals("rgb(128,128,128)", nameColor(withoutBackground(), report, "Float__1", null, 1));
        assertEquals("rgb(128,128,128)", nameColor(withoutBackground(), report, "Cells__A1", null, 1));
        // Same report, but sheet 0 has no background, so the default is used.
        assertEquals("rgb(21,21,56)", nameColor(withoutBackground(), report, "Float__1", null, 0));
        // With no session, the request answers null and only the default is left.
        assertEquals("rgb(21,21,56)", nameColor(withoutBackground(), null, "Cells__A1", null, 0));
    }
}
