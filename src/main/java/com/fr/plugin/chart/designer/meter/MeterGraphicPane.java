/*
 * Style pane for the meter chart's graphic, with a content section of checkbox format rows and a
 * gradual color range section. createDetailPane makes one format row for each entry in
 * HyperlinkParaFactory.METER_LUMOS and keeps the rows in order in checkBoxes. populateBean and
 * updateBean match each row to a tooltip item by position. createContentPane must run before
 * populateBean or updateBean, because it builds the rows and the range pane those methods use.
 */
package com.fr.plugin.chart.designer.meter;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.extended.chart.HyperLinkPara;
import com.fr.plugin.chart.HyperlinkParaFactory;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.plugin.chart.designer.style.ETooltipPane;
import com.fr.plugin.chart.designer.style.auto.AutoCustomGradualConfigPane;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.meter.MeterGraphic;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;
import com.fr.van.chart.designer.component.format.VanChartFormatPaneWithCheckBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class MeterGraphicPane extends ExtendedScrollPane<MeterChart> {
    private AutoCustomGradualConfigPane       acGradualConfigPane;
    private List<VanChartFormatPaneWithCheckBox>   checkBoxes;
    /**
     * The constructor sets this field, but createDetailPane later replaces it with
     * getParentPane().
     */
    private AbstractExtendedStylePane           parent;

    @Override
    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }

    public MeterGraphicPane(AbstractExtendedStylePane parent) {
        this.parent = parent;
    }

    @Override
    public void populateBean(MeterChart gauge) {
        MeterGraphic graphic = gauge.getMeterGraphic();
        List<ETooltipItem> formats = graphic.getItemList();
        // Only indices present in both lists are filled; with 3 stored items and 5 rows, rows 3
        // and 4 keep their previous state.
        int len = Math.min(formats.size(), checkBoxes.size());
        for(int i = 0;i<len;i++){
            checkBoxes.get(i).populate(formats.get(i));
        }
        acGradualConfigPane.populateBean(graphic.getACGradualConfig());
    }

    @Override
    public void updateBean(MeterChart gauge) {
        MeterGraphic graphic = gauge.getMeterGraphic();
        List<ETooltipItem> list = new ArrayList<ETooltipItem>();
        for(int i = 0,len = checkBoxes.size();i<len;i++){
            // A new item is created for every row, so the stored list always has as many items as
            // there are rows, in row order.
            ETooltipItem tooltipItem = new ETooltipItem(true);
            checkBoxes.get(i).update(tooltipItem);
            list.add(tooltipItem);
        }
        // The whole item list is replaced, and any item stored beyond the row count is dropped.
        graphic.setItemList(list);
        graphic.setACGradualConfig(acGradualConfigPane.updateBean());
    }

    @Override
    protected JPanel createContentPane() {
        JPanel contentPane = TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createDetailPane(), null},
                {createGradualPane(), null},
        });


        JPanel panel = new JPanel(new BorderLayout(0, 4));
        panel.add(contentPane, BorderLayout.CENTER);
        return panel;
    }

    protected JPanel createDetailPane() {
        checkBoxes = new ArrayList<VanChartFormatPaneWithCheckBox>();
        // Building the rows reads paras[0] directly, so METER_LUMOS must have at least one entry.
        HyperLinkPara[] paras = HyperlinkParaFactory.METER_LUMOS;
        parent = (AbstractExtendedStylePane) getParentPane();
        Component[][] components = new Component[paras.length][2];
        // Only the first row carries the text label; each later row leaves the label cell null so
        // its box lines up beneath.
        VanChartFormatPaneWithCheckBox labelPane = ETooltipPane.createFormatWithCheck(paras[0], parent, this);
        checkBoxes.add(labelPane);
        components[0] = new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Report_Text")), labelPane};
        for(int i = 1,len = paras.length;i<len;i++){
            VanChartFormatPaneWithCheckBox box = ETooltipPane.createFormatWithCheck(paras[i], parent, this);
            checkBoxes.add(box);
            components[i] = new Component[]{null, box};
        }

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Content"),
                components);
    }

    private JPanel createGradualPane() {
        acGradualConfigPane = new AutoCustomGradualConfigPane(Toolkit.i18nText("FR-Plugin_Design_Range_Color"));
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("Fine-Design_Chart_Section_Config"),
                acGradualConfigPane);
    }

    /**
     * createDetailPane casts the result to AbstractExtendedStylePane, so implementations must
     * return that type.
     */
    protected abstract AbstractAttrNoScrollPane getParentPane();

}
