// Stand-in for the host designer's number slider: a slider and a spinner kept in step.
package com.fr.design.gui.frpane;

import com.fr.design.beans.BasicBeanPane;

import java.awt.BorderLayout;
import java.math.BigDecimal;

import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UINumberDragPane extends BasicBeanPane<Double> {
    private final double step;
    private final JSlider slider;
    private final JSpinner spinner;

    public UINumberDragPane(double min, double max) {
        this(min, max, 1);
    }

    public UINumberDragPane(double min, double max, double step) {
        this.step = step;
        slider = new JSlider(toSlider(min), toSlider(max), toSlider(min));
        spinner = new JSpinner(new SpinnerNumberModel(min, min, max, step));
        // The slider counts steps; the spinner holds the exact value, so only a slider move that
        // lands on another step writes it back.
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (toSlider(updateBean()) != slider.getValue()) {
                    spinner.setValue(BigDecimal.valueOf(slider.getValue()).multiply(BigDecimal.valueOf(UINumberDragPane.this.step)).doubleValue());
                }
            }
        });
        spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                slider.setValue(toSlider(updateBean()));
            }
        });
        setLayout(new BorderLayout(4, 0));
        add(slider, BorderLayout.CENTER);
        add(spinner, BorderLayout.EAST);
    }

    private int toSlider(double value) {
        return (int) Math.round(value / step);
    }

    public void populateBean(Double value) {
        spinner.setValue(value);
    }

    public Double updateBean() {
        return ((Number) spinner.getValue()).doubleValue();
    }
}
