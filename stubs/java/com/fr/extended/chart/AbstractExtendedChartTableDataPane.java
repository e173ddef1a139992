// Stand-in for the host platform's data pane of an extended chart on a table data set: a column per field.
package com.fr.extended.chart;

import com.fr.base.Utils;
import com.fr.design.gui.icombobox.UIComboBox;

import java.util.List;

public abstract class AbstractExtendedChartTableDataPane<T extends AbstractDataConfig> extends ExtendedChartDataPane<T, UIComboBox> {

    UIComboBox[] createFields(int count) {
        UIComboBox[] fields = new UIComboBox[count];
        for (int i = 0; i < count; i++) {
            fields[i] = new UIComboBox();
            fields[i].setEditable(true);
        }
        return fields;
    }

    String getFieldName(UIComboBox field) {
        return Utils.objectToString(field.getSelectedItem());
    }

    void setFieldName(UIComboBox field, String name) {
        field.setSelectedItem(name);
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
}
