// Stand-in for the host designer's colour box: shows the colour, a click opens a colour chooser.
package com.fr.design.style.color;

import com.fr.design.i18n.Toolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

public class ColorSelectBox extends JPanel {
    private Color color;

    public ColorSelectBox(int width) {
        setPreferredSize(new Dimension(width, 20));
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Color chosen = JColorChooser.showDialog(ColorSelectBox.this, Toolkit.i18nText("Fine-Design_Chart_Color"), color);
                if (chosen != null) {
                    setSelectObject(chosen);
                }
            }
        });
    }

    public Color getSelectObject() {
        return color;
    }

    public void setSelectObject(Color color) {
        this.color = color;
        setBackground(color);
    }
}
