// Stand-in for the host platform's data pane of an extended chart on report cells: a text per field.
package com.fr.extended.chart;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class AbstractExtendedChartReportDataPane<T extends AbstractDataConfig> extends BasicBeanPane<T> {
    private final JTextField[] fields;

    public AbstractExtendedChartReportDataPane() {
        setLayout(new BorderLayout(0, 4));
        String[] labels = fieldLabels();
        fields = new JTextField[labels.length];
        Component[][] comps = new Component[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            fields[i] = new JTextField();
            comps[i] = new Component[]{new UILabel(labels[i]), fields[i]};
        }
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(comps), BorderLayout.CENTER);
        JPanel south = addSouthPane();
        if (south != null) {
            add(south, BorderLayout.SOUTH);
        }
    }

    protected abstract String[] fieldLabels();

    protected abstract void populate(T config);

    protected abstract T update();

    protected JPanel addSouthPane() {
        return null;
    }

    public void populateBean(T config) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(config.dataSetFields()[i].getFieldName());
        }
        populate(config);
    }

    public T updateBean() {
        T config = update();
        for (int i = 0; i < fields.length; i++) {
            config.dataSetFields()[i].setFieldName(fields[i].getText());
        }
        return config;
    }
}
