// Stand-in for the host platform's data pane of an extended chart on a table data set: a column per field.
package com.fr.extended.chart;

import com.fr.base.Utils;
import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JPanel;

public abstract class AbstractExtendedChartTableDataPane<T extends AbstractDataConfig> extends BasicBeanPane<T> {
    private final UIComboBox[] fields;

    public AbstractExtendedChartTableDataPane() {
        setLayout(new BorderLayout(0, 4));
        String[] labels = fieldLabels();
        fields = new UIComboBox[labels.length];
        Component[][] comps = new Component[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            fields[i] = new UIComboBox();
            fields[i].setEditable(true);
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

    public void setColumns(List<String> columns) {
        for (UIComboBox field : fields) {
            Object selected = field.getSelectedItem();
            field.removeAllItems();
            for (String column : columns) {
                field.addItem(column);
            }
            field.setSelectedItem(selected);
        }
    }

    public void populateBean(T config) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setSelectedItem(config.dataSetFields()[i].getFieldName());
        }
        populate(config);
    }

    public T updateBean() {
        T config = update();
        for (int i = 0; i < fields.length; i++) {
            config.dataSetFields()[i].setFieldName(Utils.objectToString(fields[i].getSelectedItem()));
        }
        return config;
    }
}
