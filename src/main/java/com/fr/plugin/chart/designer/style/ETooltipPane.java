package com.fr.plugin.chart.designer.style;

import com.fr.extended.chart.HyperLinkPara;
import com.fr.van.chart.designer.component.format.VanChartFormatPaneWithCheckBox;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Builds the check box and format editor of one tooltip item.
 */
public class ETooltipPane {

    /**
     * The check box is labelled with the para's localized name.
     */
    public static VanChartFormatPaneWithCheckBox createFormatWithCheck(final HyperLinkPara para, JPanel parent, Component showOnPane) {
        return new VanChartFormatPaneWithCheckBox(parent, showOnPane) {
            @Override
            protected String getCheckBoxText() {
                return para.getName();
            }
        };
    }
}
