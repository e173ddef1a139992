// Stand-in for the host designer's number spinner.
package com.fr.design.gui.ispinner;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class UISpinner extends JPanel {
    private final JSpinner spinner;

    public UISpinner(double min, double max, double step) {
        this(min, max, step, min);
    }

    public UISpinner(double min, double max, double step, double defaultValue) {
        super(new BorderLayout());
        spinner = new JSpinner(new SpinnerNumberModel(defaultValue, min, max, step));
        // Else the editor is as wide as the longest bound, hundreds of digits for the largest double.
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(6);
        add(spinner, BorderLayout.CENTER);
    }

    public double getValue() {
        return ((Number) spinner.getValue()).doubleValue();
    }

    public void setValue(double value) {
        spinner.setValue(value);
    }
}
