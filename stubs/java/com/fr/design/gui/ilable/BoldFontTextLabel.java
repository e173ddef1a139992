// Stand-in for the host designer's bold label.
package com.fr.design.gui.ilable;

import java.awt.Font;

public class BoldFontTextLabel extends UILabel {
    public BoldFontTextLabel(String text) {
        super(text);
        setFont(getFont().deriveFont(Font.BOLD));
    }
}
