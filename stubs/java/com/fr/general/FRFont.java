// Stand-in for the host platform's font with a colour.
package com.fr.general;

import java.awt.Color;
import java.awt.Font;

public class FRFont extends Font {
    private final Color foreground;

    private FRFont(String name, int style, int size, Color foreground) {
        super(name, style, size);
        this.foreground = foreground;
    }

    public static FRFont getInstance(String name, int style, int size, Color foreground) {
        return new FRFont(name, style, size, foreground);
    }

    public Color getForeground() {
        return foreground;
    }
}
