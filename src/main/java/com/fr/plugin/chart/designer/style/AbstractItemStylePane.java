/*
 * Builds a collapsible style section with opacity and blend-mode controls, and copies it to and
 * from an ItemStyle. createContentPane must run before populate or update, because it creates the
 * controls those methods read. Subclasses reshape the section through two hooks: northComponents
 * picks the rows of the top table, and addCenterPane fills the space below it. The emphasis color
 * control exists only when addCenterPane keeps its default body, so populate and update skip it
 * when it is null.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.attr.ItemStyle;
import com.fr.plugin.chart.designer.style.auto.AutoCustomColorPane;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public abstract class AbstractItemStylePane<T> extends ExtendedScrollPane<T> {

    private UINumberDragPane opacity;
    private UIButtonGroup blendMode;
    private AutoCustomColorPane emphasisColor;

    protected void populate(ItemStyle itemStyle) {
        opacity.populateBean(itemStyle.getOpacity());
        // Index 0 is the highlight button and index 1 the normal one, so a light-mode style
        // selects the first.
        blendMode.setSelectedIndex(itemStyle.isLightMode() ? 0 : 1);
        if (emphasisColor != null) {
            emphasisColor.populateBean(itemStyle.getEmphasisColor());
        }
    }

    protected void update(ItemStyle itemStyle) {
        itemStyle.setOpacity(opacity.updateBean());
        // This is the inverse of the mapping in populate: a selected index of 0 saves light mode
        // as true, and any other index saves false.
        itemStyle.setLightMode(blendMode.getSelectedIndex() == 0);
        if (emphasisColor != null) {
            itemStyle.setEmphasisColor(emphasisColor.updateBean());
        }
    }

    protected JPanel createContentPane() {
        opacity = new UINumberDragPane(0, 100);
        blendMode = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Highlight"), Toolkit.i18nText("Fine-Design_Chart_Normal_Line")});

        JPanel contentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(northComponents(
                new Component[]{
                        new UILabel(Toolkit.i18nText("Fine-Design_Chart_Alpha")),
                        opacity
                },
                new Component[]{
                        new UILabel(Toolkit.i18nText("FR-Plugin_Design_Blend_Mode")),
                        blendMode
                }));

        // 设置合适的竖向间距
        JPanel centerPane = new JPanel(new BorderLayout(0, 4));
        centerPane.add(contentPane, BorderLayout.NORTH);
        // The hook runs after the top table is placed at NORTH, so anything it adds at CENTER sits
        // below that table with the 4-pixel gap.
        addCenterPane(centerPane);

        return TableLayout4VanChartHelper.createExpandablePaneWithTitleTopGap(Toolkit.i18nText("Fine-Design_Chart_Style"), centerPane);
    }

    /**
     * By default only the opacity row is laid out, so the blend-mode control is created but not
     * placed; overrides may return either row, both, or extra rows, in any order.
     */
    protected Component[][] northComponents(Component[] opacityCom, Component[] blendModeCom) {
        return new Component[][]{opacityCom};
    }

    /**
     * This is the only place emphasisColor is assigned, so a subclass that overrides this hook
     * without calling it leaves the field null.
     */
    protected void addCenterPane(JPanel centerPane) {
        emphasisColor = new AutoCustomColorPane(Toolkit.i18nText("Fine-Design_Chart_Select_Color"));
        centerPane.add(emphasisColor, BorderLayout.CENTER);
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("Fine-Design_Chart_Series");
    }

}
