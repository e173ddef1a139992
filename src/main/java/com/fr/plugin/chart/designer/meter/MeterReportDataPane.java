/*
 * Report data pane of the meter chart: it only names three field rows, display, value and goal,
 * and supplies new MeterDataConfig objects, leaving layout and binding to the base class.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.meter.MeterDataConfig;

public class MeterReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<MeterDataConfig> {

    @Override
    protected String[] fieldLabels() {
        return new String[]{Toolkit.i18nText("FR-Plugin_Design_Display"), Toolkit.i18nText("FR-Plugin_Design_Value"), Toolkit.i18nText("FR-Plugin_Design_Goal")};
    }

    @Override
    protected MeterDataConfig createDataConfig() {
        return new MeterDataConfig();
    }
}
