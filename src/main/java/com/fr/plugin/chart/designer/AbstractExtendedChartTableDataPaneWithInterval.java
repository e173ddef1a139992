/*
 * Base designer pane for table data that adds a refresh-interval row beneath the data fields and
 * carries the interval in both directions. The spinner is made in addSouthPane, and populate and
 * update read it afterwards, so the south pane must be built first. createDataConfig yields the
 * blank config that update fills. getLabelName and initInterval can be overridden to change the
 * row's label or spinner.
 */
package com.fr.plugin.chart.designer;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.plugin.chart.designer.comps.UIIntervalSpinner;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public abstract class AbstractExtendedChartTableDataPaneWithInterval<T extends DataConfigWithIntervalTime>
        extends AbstractExtendedChartTableDataPane<T> {

    /**
     * Stays null until addSouthPane runs.
     */
    private UISpinner interval;

    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Refresh_Interval");
    }

    /**
     * Overriding this changes the spinner that populate and update use, because addSouthPane keeps
     * the returned instance.
     */
    protected UISpinner initInterval() {
        return new UIIntervalSpinner(6.0, Double.MAX_VALUE, 1, 6.0);
    }

    protected JPanel addSouthPane() {

        // The table layout gives each component its preferred size; the middle column, holding
        // the spinner, is a fixed 110 pixels.
        double p = TableLayout.PREFERRED;
        double[] rowSize = {p};
        double[] columnSize = {p, 110D, p};

        interval = initInterval();

        Component[][] components = new Component[][]{
                {new UILabel(getLabelName()), interval, new UILabel(Toolkit.i18nText("Fine-Design_Chart_Time_Second"))}
        };

        return TableLayout4VanChartHelper.createGapTableLayoutPane(components, rowSize, columnSize);
    }

    protected abstract T createDataConfig();

    @Override
    protected void populate(T dataConfig) {
        // The stored interval in seconds is shown as is; the trailing label in the south row names
        // the unit.
        interval.setValue(dataConfig.getInterval());
    }

    @Override
    protected T update() {
        // Only the interval is copied into the new config; other fields stay at whatever
        // createDataConfig set.
        T t = createDataConfig();
        t.setInterval(interval.getValue());
        return t;
    }
}
