// Stand-in for the host platform's data field: the column name and the values the host fills in.
package com.fr.extended.chart;

import java.util.ArrayList;
import java.util.List;

public class ExtendedField {
    private String fieldName = "";
    private List values = new ArrayList();

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List getValues() {
        return values;
    }

    public void setValues(List values) {
        this.values = values;
    }
}
