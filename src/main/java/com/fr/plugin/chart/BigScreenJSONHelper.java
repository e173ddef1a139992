/*
 * Puts a background into chart JSON as an rgba string, and only when it is a plain colour
 * background.
 */
package com.fr.plugin.chart;

import com.fr.base.background.ColorBackground;
import com.fr.general.Background;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.web.Repository;

public class BigScreenJSONHelper {
    public static void addBackgroundJSON(Background background, double alpha, JSONObject jo, Repository repo) throws JSONException {
        if (background instanceof ColorBackground) {
            // The given alpha replaces the colour's own alpha; for red with alpha 0.5 the value is
            // rgba(255,0,0,0.5).
            jo.put("background", ToJSONUtils.getRGBAColorWithColorAndAlpha(((ColorBackground) background).getColor(), alpha));
        }
    }
}
