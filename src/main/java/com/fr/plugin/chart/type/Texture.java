/*
 * Lists the globe base textures, each with a localization key for its label and a classpath image
 * path.
 */
package com.fr.plugin.chart.type;

import com.fr.general.Inter;

public enum Texture {
    EARTH("FR-Plugin_Server_Texture_Earth", "com/fr/plugin/chart/images/earth.jpg"),
    NIGHT("FR-Plugin_Server_Texture_Night", "com/fr/plugin/chart/images/night.jpg");

    private final String key;
    private final String path;

    Texture(String key, String path) {
        this.key = key;
        this.path = path;
    }

    /**
     * values() returns a new array on each call, so callers may change it freely.
     */
    public static Texture[] getTextures() {
        return values();
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // The key is looked up on each call, so the label follows the current locale.
        return Inter.getLocText(key);
    }
}
