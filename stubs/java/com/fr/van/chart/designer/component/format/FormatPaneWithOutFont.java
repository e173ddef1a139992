// Stand-in for the host chart designer's number format pane: an editable list of DecimalFormat patterns.
package com.fr.van.chart.designer.component.format;

import com.fr.base.CoreDecimalFormat;
import com.fr.base.Utils;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JPanel;

public class FormatPaneWithOutFont extends JPanel {
    private UIComboBox pattern;

    public FormatPaneWithOutFont() {
        super(new BorderLayout());
        pattern = new UIComboBox(new Object[]{"", "#,##0", "#,##0.00", "0.00%"});
        pattern.setEditable(true);
        JPanel formatPane = new JPanel(new BorderLayout());
        formatPane.add(pattern, BorderLayout.CENTER);
        add(TableLayout4VanChartHelper.createTableLayoutPane(getComponent(new JPanel(), new JPanel(), formatPane)), BorderLayout.CENTER);
    }

    protected Component[][] getComponent(JPanel fontPane, JPanel alignPane, JPanel formatPane) {
        return new Component[][]{{formatPane}};
    }

    public void populateBean(Format format) {
        pattern.setSelectedItem(format instanceof CoreDecimalFormat ? ((CoreDecimalFormat) format).toPattern() : "");
    }

    public Format update() {
        String p = Utils.objectToString(pattern.getSelectedItem());
        return p.isEmpty() ? null : new CoreDecimalFormat(new DecimalFormat(p), p);
    }
}
