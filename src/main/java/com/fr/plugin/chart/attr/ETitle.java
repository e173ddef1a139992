/*
 * A chart title made of text and a font, turned into a title object in the chart's JSON options.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.FRFont;
import com.fr.json.JSON;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.ToJSONUtils;
import com.fr.stable.web.Repository;

public class ETitle {
    private String text = "";
    private FRFont font;

    /**
     * The font must not be null, because addJSON reads its colour, size, name and style.
     */
    public ETitle(FRFont font) {
        this.font = font;
    }

    public void addJSON(JSONObject jo, Repository repo) throws JSONException {
        // Bold and italic each map to their CSS keyword, or to "normal" when off; the colour loses
        // any alpha.
        JSONObject textStyle = ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("color", ToJSONUtils.getStringColor(font.getForeground()))
                .put("fontSize", font.getSize())
                .put("fontFamily", font.getName())
                .put("fontWeight", font.isBold() ? "bold" : "normal")
                .put("fontStyle", font.isItalic() ? "italic" : "normal");
        // The title is centred horizontally, with a corner radius of 0.
        jo.put("title", ((JSONObject) JSONFactory.createJSON(JSON.OBJECT))
                .put("text", text).put("textStyle", textStyle).put("left", "center").put("borderRadius", 0));
    }
}
