// Stand-in for the host platform's gradual colour stop.
package com.fr.plugin.chart.range.glyph;

import java.awt.Color;
import java.util.Objects;

public class GradualColorDist {
    private final float position;
    private final Color color;

    public GradualColorDist(float position, Color color) {
        this.position = position;
        this.color = color;
    }

    public float getPosition() {
        return position;
    }

    public Color getColor() {
        return color;
    }

    public boolean equals(Object o) {
        return o instanceof GradualColorDist && position == ((GradualColorDist) o).position
                && Objects.equals(color, ((GradualColorDist) o).color);
    }

    public int hashCode() {
        return Objects.hash(position, color);
    }
}
