// Stand-in for the host chart designer's gradual colour range pane.
package com.fr.van.chart.range.component;

import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.style.color.ColorSelectBox;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class GradualIntervalConfigPane extends JPanel {
    private UISpinner stage;
    private JPanel colors;
    private List<GradualColorDist> shown = new ArrayList<GradualColorDist>();

    public GradualIntervalConfigPane() {
        super(new BorderLayout());
        add(TableLayout4VanChartHelper.createGapTableLayoutPane(getPaneComponents()), BorderLayout.CENTER);
    }

    protected Component[][] getPaneComponents() {
        return getPaneComponentsWithOutTheme();
    }

    // The config keeps no value range, so its two spinners are only shown.
    protected Component[][] getPaneComponentsWithOutTheme() {
        stage = new UISpinner(1, 100, 1);
        colors = new JPanel(new GridLayout(1, 0, 4, 0));
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Value_Range")),
                        new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, 0), new UISpinner(-Double.MAX_VALUE, Double.MAX_VALUE, 1, 100)},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Stage_Number")), stage},
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color")), colors}
        };
    }

    public void populate(GradualIntervalConfig config) {
        stage.setValue(config.getDivStage());
        shown = config.getGradualColorDistList();
        colors.removeAll();
        for (GradualColorDist dist : config.getGradualColorDistList()) {
            ColorSelectBox box = new ColorSelectBox(40);
            box.setSelectObject(dist.getColor());
            colors.add(box);
        }
        colors.revalidate();
    }

    // The boxes keep the positions of the stops they were filled from.
    public void update(GradualIntervalConfig config) {
        List<GradualColorDist> list = new ArrayList<GradualColorDist>();
        for (int i = 0; i < colors.getComponentCount(); i++) {
            list.add(new GradualColorDist(shown.get(i).getPosition(), ((ColorSelectBox) colors.getComponent(i)).getSelectObject()));
        }
        config.setDivStage(stage.getValue());
        config.setGradualColorDistList(list);
    }
}
