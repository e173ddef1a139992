/*
 * Edits the chart-wide graphics settings held in an AbstractECharts's EGraphics: a time unit and
 * up to two theme colors. createContentPane lays out whatever rows components() returns. Each
 * builder method both creates its controls and stores them in fields, so only controls whose
 * builder ran are non-null. populateBean and updateBean copy between those fields and EGraphics
 * and skip any null control, which lets a subclass drop settings simply by overriding
 * components().
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.AbstractECharts;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class GraphicsPane extends ExtendedScrollPane<AbstractECharts> {

    private UIComboBox timeUnit;
    private ColorSelectBoxWithOutTransparent themeColorFirst;
    private ColorSelectBoxWithOutTransparent themeColorSecond;

    protected JPanel createContentPane() {
        return TableLayoutHelper.createTableLayoutPane(components(),
                new double[]{TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED},
                new double[]{TableLayout.FILL, TableLayout.FILL});
    }

    protected Component[][] components() {
        // The second cell of each row is null, so every sub-pane sits alone in its row's first
        // cell.
        return new Component[][]{
                {createTimeGearTimeUnitPane(), null},
                {createThemeColorPane(), null}
        };
    }

    protected JPanel createTimeGearTimeUnitPane() {
        timeUnit = new UIComboBox(TimeUnit.getTypes());

        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Time_Unit")), timeUnit}});
    }

    protected JPanel createThemeColorPane() {
        themeColorFirst = new ColorSelectBoxWithOutTransparent(100);

        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color")), themeColorFirst}});
    }

    protected JPanel createMultipleThemeColorPane() {
        // This assigns themeColorFirst just as createThemeColorPane does, so if both builders ran,
        // the field would point only at the control built last.
        themeColorFirst = new ColorSelectBoxWithOutTransparent(100);
        themeColorSecond = new ColorSelectBoxWithOutTransparent(100);

        return TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color_First")), themeColorFirst},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Theme_Color_Second")), themeColorSecond}
        });
    }

    @Override
    public void populateBean(AbstractECharts echarts) {
        // The EGraphics is read from the chart on every call rather than cached, so each populate
        // reflects the chart passed in.
        EGraphics eGraphics = echarts.getEGraphics();
        if (timeUnit != null) {
            // The combo box was filled from TimeUnit.getTypes(), so selecting by the stored value
            // matches one of those same items.
            timeUnit.setSelectedItem(eGraphics.getTimeUnit());
        }
        if (themeColorFirst != null) {
            themeColorFirst.setSelectObject(eGraphics.getThemeColorFirst());
        }
        if (themeColorSecond != null) {
            themeColorSecond.setSelectObject(eGraphics.getThemeColorSecond());
        }
    }

    @Override
    public void updateBean(AbstractECharts echarts) {
        EGraphics eGraphics = echarts.getEGraphics();
        if (timeUnit != null) {
            // The selected index is mapped back through the same getTypes() array the combo box
            // was built from, so that array's order must be identical in both places; with no
            // selection, index -1 would make this lookup throw.
            eGraphics.setTimeUnit(TimeUnit.getTypes()[timeUnit.getSelectedIndex()]);
        }
        if (themeColorFirst != null) {
            // The EGraphics object is changed in place; nothing is returned, and the chart keeps
            // the same EGraphics instance.
            eGraphics.setThemeColorFirst(themeColorFirst.getSelectObject());
        }
        if (themeColorSecond != null) {
            eGraphics.setThemeColorSecond(themeColorSecond.getSelectObject());
        }
    }

    protected String title4PopupWindow() {
        return Toolkit.i18nText("FR-Plugin_Design_Graphics");
    }
}
