// Stand-in for the host designer's attribute pane without a scroll bar.
package com.fr.design.gui.frpane;

import javax.swing.JPanel;

public abstract class AbstractAttrNoScrollPane extends JPanel {
}
