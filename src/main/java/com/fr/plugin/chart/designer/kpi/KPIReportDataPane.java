/*
 * Binds a KPI card's report data in the designer: the base class builds the display and value rows
 * from fieldLabels and gets configs from createDataConfig, while this pane adds a name text field
 * above the base south pane and keeps it in step with the config's name.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.designer.AbstractExtendedChartReportDataPaneWithInterval;
import com.fr.plugin.chart.kpi.KPIDataConfig;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class KPIReportDataPane extends AbstractExtendedChartReportDataPaneWithInterval<KPIDataConfig> {
    // Set by addSouthPane while the base constructor runs, so it takes no initializer.
    private JTextField name;

    @Override
    protected String[] fieldLabels() {
        return new String[]{Toolkit.i18nText("FR-Plugin_Design_Display"), Toolkit.i18nText("FR-Plugin_Design_Value")};
    }

    @Override
    protected KPIDataConfig createDataConfig() {
        return new KPIDataConfig();
    }

    @Override
    protected JPanel addSouthPane() {
        name = new JTextField();
        JPanel pane = new JPanel(new BorderLayout(0, 4));
        pane.add(TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("FR-Plugin_Design_Name"), name), BorderLayout.NORTH);
        // The base south pane is kept in the center beneath the name row.
        pane.add(super.addSouthPane(), BorderLayout.CENTER);
        return pane;
    }

    @Override
    protected void populate(KPIDataConfig dataConfig) {
        super.populate(dataConfig);
        // After the base populate fills the field rows, the name text is copied from the config.
        name.setText(dataConfig.getName());
    }

    @Override
    protected KPIDataConfig update() {
        KPIDataConfig dataConfig = super.update();
        // The typed text becomes the config's name as is; an empty field stores an empty name.
        dataConfig.setName(name.getText());
        return dataConfig;
    }
}
