/*
 * Provides a labelled row that pairs a two-button Automatic/Custom group with an editor, supplied
 * by a subclass, placed beneath it. Index 0 means automatic and index 1 means custom. The change
 * listener and populateBean both call check, which shows the editor only for index 1, and
 * getPreferredSize collapses the pane to a fixed height otherwise. Subclasses build the editor in
 * createCustomPane and copy values in populate and update, while populateBean and updateBean
 * handle the auto flag around those calls.
 */
package com.fr.plugin.chart.designer.style.auto;

import com.fr.design.beans.BasicBeanPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.AbstractAutoCustom;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class AutoCustomPane<T extends AbstractAutoCustom, F extends JComponent> extends BasicBeanPane<T> {
    /**
     * Pixel height that getPreferredSize reports while Automatic is selected.
     */
    private static final int COLLAPSED_HEIGHT = 32;

    private UIButtonGroup<Integer> autoCustom;
    private F customPane;

    protected F getCustomPane() {
        return customPane;
    }

    public AutoCustomPane(final String label) {
        initComponents(label);
    }

    private void initComponents(String label) {
        autoCustom = new UIButtonGroup<>(new String[]{
                Toolkit.i18nText("Fine-Design_Chart_Automatic"),
                Toolkit.i18nText("Fine-Design_Chart_Custom")
        });
        // Runs from inside the superclass constructor, so a subclass's own field initialisers have
        // not yet run when createCustomPane is called.
        customPane = createCustomPane();
        autoCustom.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                AutoCustomPane.this.check();
            }
        });

        UILabel byLabel = new UILabel(label) {
            public Dimension getPreferredSize() {
                // Forces a 60-pixel label width while keeping the label's natural height.
                return new Dimension(60, super.getPreferredSize().height);
            }
        };
        this.add(
                TableLayout4VanChartHelper.createGapTableLayoutPane(new Component[][]{
                        {byLabel, autoCustom},
                        {null, customPane}
                }));
    }

    protected abstract F createCustomPane();

    private void check() {
        getCustomPane().setVisible(autoCustom.getSelectedIndex() == 1);
    }

    public Dimension getPreferredSize() {
        Dimension dimension = super.getPreferredSize();
        // For example, a natural size of 300x120 stays 300x120 when Custom is selected, but
        // becomes 300x32 when Automatic is selected.
        return autoCustom.getSelectedIndex() == 1 ? dimension : new Dimension((int) dimension.getWidth(), COLLAPSED_HEIGHT);
    }

    protected abstract void populate(T condition);

    protected abstract T update();

    @Override
    public void populateBean(T autoCustom) {
        // A null bean leaves the current selection and editor values as they are, but visibility
        // is still refreshed below.
        if (autoCustom != null) {
            AutoCustomPane.this.autoCustom.setSelectedIndex(autoCustom.isAuto() ? 0 : 1);
            this.populate(autoCustom);
        }
        this.check();
        this.repaint();
    }

    @Override
    public T updateBean() {
        T autoCustom = this.update();
        // The flag is written after update, so it overrides anything update set; update must
        // therefore return a non-null object.
        autoCustom.setAuto(AutoCustomPane.this.autoCustom.getSelectedIndex() == 0);
        return autoCustom;
    }

    /**
     * popupWindow标题
     *
     * @return 标题
     */
    protected String title4PopupWindow() {
        return "";
    }
}
