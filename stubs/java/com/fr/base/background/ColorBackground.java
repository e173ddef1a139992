// Stand-in for the host platform's solid colour background.
package com.fr.base.background;

import com.fr.general.Background;

import java.awt.Color;
import java.util.Objects;

public class ColorBackground extends Background {
    private final Color color;

    private ColorBackground(Color color) {
        this.color = color;
    }

    public static ColorBackground getInstance(Color color) {
        return new ColorBackground(color);
    }

    public Color getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorBackground && Objects.equals(color, ((ColorBackground) o).color);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }
}
