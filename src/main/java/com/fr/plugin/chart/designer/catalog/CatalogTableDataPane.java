package com.fr.plugin.chart.designer.catalog;

import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.AbstractExtendedChartTableDataPaneWithInterval;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Binds a catalog chart's table data in the designer: the base class builds one row per label from
 * fieldLabels and gets configs from createDataConfig, and this pane adds a theme-name text field
 * above the base south pane and moves the theme between field and config.
 */
public class CatalogTableDataPane extends AbstractExtendedChartTableDataPaneWithInterval<CatalogDataConfig> {
    // Set by addSouthPane while the base constructor runs, so it takes no initializer.
    private JTextField themeName;

    @Override
    protected String[] fieldLabels() {
        return new String[]{Toolkit.i18nText("FR-Plugin_Design_Node_Name"), Toolkit.i18nText("FR-Plugin_Design_Node_Content")};
    }

    @Override
    protected CatalogDataConfig createDataConfig() {
        return new CatalogDataConfig();
    }

    @Override
    protected JPanel addSouthPane() {
        themeName = new JTextField();
        JPanel pane = new JPanel(new BorderLayout(0, 4));
        pane.add(TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("FR-Plugin_Design_Theme_Name"), themeName), BorderLayout.NORTH);
        // The base south pane sits in the center below the theme row, so both are shown in one
        // panel.
        pane.add(super.addSouthPane(), BorderLayout.CENTER);
        return pane;
    }

    @Override
    protected void populate(CatalogDataConfig dataConfig) {
        super.populate(dataConfig);
        // Field rows are filled by the base populate before the theme text is set from the config.
        themeName.setText(dataConfig.getThemeName());
    }

    @Override
    protected CatalogDataConfig update() {
        CatalogDataConfig dataConfig = super.update();
        // Whatever is typed, including an empty string, becomes the theme name of the config built
        // by the base update.
        dataConfig.setThemeName(themeName.getText());
        return dataConfig;
    }
}
