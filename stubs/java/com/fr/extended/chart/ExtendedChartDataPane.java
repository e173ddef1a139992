// Stand-in for the host platform's common part of the two data panes: one row per field, then the south pane.
package com.fr.extended.chart;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

abstract class ExtendedChartDataPane<T extends AbstractDataConfig, F extends JComponent> extends BasicBeanPane<T> {
    final F[] fields;

    ExtendedChartDataPane() {
        setLayout(new BorderLayout(0, 4));
        String[] labels = fieldLabels();
        fields = createFields(labels.length);
        Component[][] comps = new Component[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            comps[i] = new Component[]{new UILabel(labels[i]), fields[i]};
        }
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(comps), BorderLayout.CENTER);
        JPanel south = addSouthPane();
        if (south != null) {
            add(south, BorderLayout.SOUTH);
        }
    }

    abstract F[] createFields(int count);

    abstract String getFieldName(F field);

    abstract void setFieldName(F field, String name);

    protected abstract String[] fieldLabels();

    protected abstract void populate(T config);

    protected abstract T update();

    protected JPanel addSouthPane() {
        return null;
    }

    public void populateBean(T config) {
        for (int i = 0; i < fields.length; i++) {
            setFieldName(fields[i], config.dataSetFields()[i].getFieldName());
        }
        populate(config);
    }

    public T updateBean() {
        T config = update();
        for (int i = 0; i < fields.length; i++) {
            config.dataSetFields()[i].setFieldName(getFieldName(fields[i]));
        }
        return config;
    }
}
