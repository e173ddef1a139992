// Stand-in for the host platform's data pane of an extended chart on report cells: a text per field.
package com.fr.extended.chart;

import javax.swing.JTextField;

public abstract class AbstractExtendedChartReportDataPane<T extends AbstractDataConfig> extends ExtendedChartDataPane<T, JTextField> {

    JTextField[] createFields(int count) {
        JTextField[] fields = new JTextField[count];
        for (int i = 0; i < count; i++) {
            fields[i] = new JTextField();
        }
        return fields;
    }

    String getFieldName(JTextField field) {
        return field.getText();
    }

    void setFieldName(JTextField field, String name) {
        field.setText(name);
    }
}
