/*
 * Base designer pane for report data that adds a refresh-interval row below the data fields and
 * moves that interval between the spinner and a config. addSouthPane creates the spinner that
 * populate and update both read, so it has to run before either of them. Subclasses supply the
 * empty config through createDataConfig. They may override getLabelName to change the row's label,
 * or initInterval to supply a differently set up spinner.
 */
package com.fr.plugin.chart.designer;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.layout.TableLayout;
import com.fr.extended.chart.AbstractExtendedChartReportDataPane;
import com.fr.plugin.chart.DataConfigWithIntervalTime;
import com.fr.plugin.chart.designer.comps.UIIntervalSpinner;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public abstract class AbstractExtendedChartReportDataPaneWithInterval<T extends DataConfigWithIntervalTime>
        extends AbstractExtendedChartReportDataPane<T> {

    /**
     * Created in addSouthPane and null until then.
     */
    private UISpinner interval;

    protected String getLabelName() {
        return Toolkit.i18nText("FR-Plugin_Design_Refresh_Interval");
    }

    /**
     * addSouthPane stores whatever spinner this returns, so an override changes the bounds and
     * default for both populate and update.
     */
    protected UISpinner initInterval() {
        return new UIIntervalSpinner(6.0, Double.MAX_VALUE, 1, 6.0);
    }

    protected JPanel addSouthPane() {
        // The table layout gives each component its preferred size; the spinner column is fixed
        // at 110 pixels.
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
        interval.setValue(dataConfig.getInterval());
    }

    @Override
    protected T update() {
        // Each update builds a fresh config and fills only the interval, so any other field keeps
        // the value createDataConfig gave it.
        T t = createDataConfig();
        t.setInterval(interval.getValue());
        return t;
    }
}
