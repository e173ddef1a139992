/*
 * Style of a 3D bar series, saved under a Bar3DSeries tag and sent as a bar3D series.
 */
package com.fr.plugin.chart.attr;

import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;

public class Bar3DSeries extends ItemStyle {
    public Bar3DSeries() {
        super("Bar3DSeries");
    }

    public JSONObject addJSON(JSONObject options, JSONArray datas) throws JSONException {
        // Bar series read their opacity and emphasis colour from itemStyle, so that key is used as
        // the style key.
        return addSeriesJSON(options, datas, "bar3D", "itemStyle");
    }

    public Bar3DSeries clone() throws CloneNotSupportedException {
        return (Bar3DSeries) super.clone();
    }
}
