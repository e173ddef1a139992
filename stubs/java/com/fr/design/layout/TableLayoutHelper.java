// Stand-in for the host designer's table layout helper, on a GridBagLayout.
package com.fr.design.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class TableLayoutHelper {
    /**
     * A positive size is fixed pixels, FILL shares the extra space, PREFERRED takes the components'
     * own size. Sizes past the last row or column are ignored.
     */
    public static JPanel createTableLayoutPane(Component[][] comps, double[] rows, double[] cols) {
        JPanel pane = new JPanel(new GridBagLayout());
        for (int i = 0; i < comps.length; i++) {
            for (int j = 0; j < comps[i].length; j++) {
                Component c = comps[i][j];
                if (c == null) {
                    continue;
                }
                if (rows[i] > 0 || cols[j] > 0) {
                    Dimension d = c.getPreferredSize();
                    c.setPreferredSize(new Dimension(cols[j] > 0 ? (int) cols[j] : d.width, rows[i] > 0 ? (int) rows[i] : d.height));
                }
                pane.add(c, new GridBagConstraints(j, i, 1, 1, cols[j] == TableLayout.FILL ? 1 : 0,
                        rows[i] == TableLayout.FILL ? 1 : 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
            }
        }
        return pane;
    }
}
