// Stand-in for the host chart designer's section colour range pane: one row per range.
package com.fr.van.chart.range.component;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.plugin.chart.range.SectionIntervalConfig;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JPanel;

public class SectionIntervalConfigPaneWithOutNum extends JPanel {
    private final JPanel rows = new JPanel(new GridLayout(0, 1, 0, 4));

    public SectionIntervalConfigPaneWithOutNum(AbstractAttrNoScrollPane parent) {
        super(new BorderLayout(0, 4));
        add(new UILabel(getNameOfSubRange()), BorderLayout.NORTH);
        add(rows, BorderLayout.CENTER);
    }

    public String getNameOfSubRange() {
        return "";
    }

    public void populateBean(SectionIntervalConfig config) {
        rows.removeAll();
        for (SectionIntervalConfig.Section section : config.getSections()) {
            ColorSelectBox color = new ColorSelectBox(40);
            color.setSelectObject(section.getColor());
            JPanel row = new JPanel(new GridLayout(1, 3, 4, 0));
            row.add(new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, section.getFrom()));
            row.add(new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, section.getTo()));
            row.add(color);
            rows.add(row);
        }
        rows.revalidate();
    }

    public void updateBean(SectionIntervalConfig config) {
        List<SectionIntervalConfig.Section> sections = config.getSections();
        sections.clear();
        for (Component c : rows.getComponents()) {
            JPanel row = (JPanel) c;
            sections.add(new SectionIntervalConfig.Section(((UISpinner) row.getComponent(0)).getValue(),
                    ((UISpinner) row.getComponent(1)).getValue(), ((ColorSelectBox) row.getComponent(2)).getSelectObject()));
        }
    }
}
