// Stand-in for the host chart designer's layout helper: table panes with gaps and titled sections.
package com.fr.van.chart.designer;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.layout.TableLayout;
import com.fr.design.layout.TableLayoutHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TableLayout4VanChartHelper {

    public static JPanel createGapTableLayoutPane(Component[][] comps, double[] rows, double[] cols) {
        return gap(TableLayoutHelper.createTableLayoutPane(comps, rows, cols));
    }

    public static JPanel createGapTableLayoutPane(Component[][] comps) {
        return gap(createTableLayoutPane(comps));
    }

    public static JPanel createGapTableLayoutPane(String label, Component comp) {
        return createGapTableLayoutPane(new Component[][]{{new UILabel(label), comp}});
    }

    /**
     * Rows take their preferred height, columns share the width.
     */
    public static JPanel createTableLayoutPane(Component[][] comps) {
        int n = 0;
        for (Component[] row : comps) {
            n = Math.max(n, row.length);
        }
        double[] rows = new double[comps.length];
        double[] cols = new double[n];
        Arrays.fill(rows, TableLayout.PREFERRED);
        Arrays.fill(cols, TableLayout.FILL);
        return TableLayoutHelper.createTableLayoutPane(comps, rows, cols);
    }

    public static JPanel createExpandablePaneWithTitle(String title, JPanel pane) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));
        panel.add(pane, BorderLayout.CENTER);
        return panel;
    }

    public static JPanel createExpandablePaneWithTitle(String title, Component[][] comps) {
        return createExpandablePaneWithTitle(title, createGapTableLayoutPane(comps));
    }

    public static JPanel createExpandablePaneWithTitleTopGap(String title, JPanel pane) {
        return createExpandablePaneWithTitle(title, pane);
    }

    private static JPanel gap(JPanel pane) {
        GridBagLayout layout = (GridBagLayout) pane.getLayout();
        for (Component c : pane.getComponents()) {
            GridBagConstraints constraints = layout.getConstraints(c);
            constraints.insets = new Insets(3, 3, 3, 3);
            layout.setConstraints(c, constraints);
        }
        return pane;
    }
}
