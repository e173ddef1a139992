// Stand-in for the host chart designer's format pane behind a check box.
package com.fr.van.chart.designer.component.format;

import com.fr.plugin.chart.base.format.AttrTooltipFormat;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public abstract class VanChartFormatPaneWithCheckBox extends JPanel {
    private JCheckBox isShow;
    private FormatPaneWithOutFont formatPane;

    public VanChartFormatPaneWithCheckBox(JPanel parent, Component showOnPane) {
        super(new BorderLayout(4, 0));
        isShow = new JCheckBox(getCheckBoxText());
        formatPane = new FormatPaneWithOutFont();
        add(isShow, BorderLayout.WEST);
        add(formatPane, BorderLayout.CENTER);
    }

    protected abstract String getCheckBoxText();

    public void populate(AttrTooltipFormat format) {
        isShow.setSelected(format.isEnable());
        formatPane.populateBean(format.getFormat());
    }

    public void update(AttrTooltipFormat format) {
        format.setEnable(isShow.isSelected());
        format.setFormat(formatPane.update());
    }
}
