/*
 * Style pane for the KPI chart's graphic settings, edited through three expandable sections: color
 * ranges, value format and frame color. createContentPane builds the sections and assigns the
 * three fields, so it must run before populateBean or updateBean. populateBean copies a chart's
 * KPIGraphic into the widgets. updateBean writes them back, creating and attaching a KPIGraphic
 * when the chart has none. Subclasses give the parent pane that the range section needs.
 */
package com.fr.plugin.chart.designer.kpi;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ilable.BoldFontTextLabel;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIGraphic;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.format.FormatPaneWithOutFont;
import com.fr.van.chart.range.component.SectionIntervalConfigPaneWithOutNum;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public abstract class KPIGraphicPane extends ExtendedScrollPane<KPIChart> {

    /**
     * This field and the two below are assigned only in the create*Pane helpers.
     */
    private SectionIntervalConfigPaneWithOutNum piecewiseConfig;
    private FormatPaneWithOutFont formatPane;
    private ColorSelectBox  themeColor;
    @Override
    public void populateBean(KPIChart ob) {
        KPIGraphic kpiGraphic = ob.getKPIGraphic();
        // With no stored graphic, a default one is shown but not attached, so populating alone
        // leaves the chart unchanged.
        if (kpiGraphic == null) {
            kpiGraphic = new KPIGraphic();
        }
        piecewiseConfig.populateBean(kpiGraphic.getPiecewiseConfig());
        formatPane.populateBean(kpiGraphic.getFormat());
        themeColor.setSelectObject(kpiGraphic.getColor());
    }

    @Override
    public void updateBean(KPIChart ob) {
        KPIGraphic kpiGraphic = ob.getKPIGraphic();
        if (kpiGraphic == null) {
            kpiGraphic = new KPIGraphic();
            // The new graphic is attached before it is filled, so the edits made below reach the
            // chart.
            ob.setKPIGraphic(kpiGraphic);
        }
        // The range config is updated in place, while the format is replaced by a new object from
        // the pane.
        piecewiseConfig.updateBean(kpiGraphic.getPiecewiseConfig());
        kpiGraphic.setFormat(formatPane.update());
        kpiGraphic.setColor(themeColor.getSelectObject());
    }

    @Override
    protected JPanel createContentPane() {
        JPanel contentPane = TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createIntervalPane(), null},
                {createFormatPane(), null},
                {createStylePane(), null}
        });
        JPanel panel = new JPanel(new BorderLayout(0, 4));
        panel.add(contentPane, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createIntervalPane() {
        // The anonymous subclass only renames the sub-range label; the parent pane is passed on to
        // the range section.
        piecewiseConfig = new SectionIntervalConfigPaneWithOutNum(getParentPane()) {
            @Override
            public String getNameOfSubRange(){
                return Toolkit.i18nText("FR-Plugin_Design_Range_Color");
            }
        };

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Section_Config"),
                piecewiseConfig);
    }

    private JPanel createFormatPane() {
        formatPane = new FormatPaneWithOutFont() {
            @Override
            protected Component[][] getComponent(JPanel fontPane, JPanel alignPane, JPanel formatPane) {
                // The empty border lets the format selector line up with its new label.
                formatPane.setBorder(BorderFactory.createEmptyBorder());
                return new Component[][]{
                        {null, null},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Value_Format"), SwingConstants.LEFT), formatPane},
                        {null, alignPane}
                };
            }
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Use_Format"),
                formatPane);
    }

    private JPanel createStylePane() {
        themeColor = new ColorSelectBox(100);
        Component[][] components = new Component[][]{
                {new BoldFontTextLabel(Toolkit.i18nText("FR-Plugin_Design_Frame_Color")), themeColor}
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Pattern"),
                components);
    }

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }

    /**
     * Called while the range section is being built, so it must already return a usable pane at
     * that point.
     */
    protected abstract AbstractAttrNoScrollPane getParentPane();
}
