// Stand-in for the host designer's table layout: only its size constants.
package com.fr.design.layout;

public class TableLayout {
    public static final double PREFERRED = -2;
    public static final double FILL = -1;
}
