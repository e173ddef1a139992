// Stand-in for the host designer's colour box that offers no transparent choice.
package com.fr.design.mainframe.chart.gui;

import com.fr.design.style.color.ColorSelectBox;

public class ColorSelectBoxWithOutTransparent extends ColorSelectBox {
    public ColorSelectBoxWithOutTransparent(int width) {
        super(width);
    }
}
