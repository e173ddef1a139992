/*
 * Edits the series of a 3D lines-on-globe chart in two stacked parts. The upper part is the
 * inherited style section, reshaped to line width, opacity and blend mode with no emphasis color.
 * The lower part is a collapsible trail-effect section whose on/off buttons show or hide the trail
 * settings through checkEffectPane, both when the user toggles them and after populateBean loads a
 * series. populateBean and updateBean copy each control to and from the plot's Lines3DSeries, then
 * hand opacity and blend mode to the base class's populate and update.
 */
package com.fr.plugin.chart.designer.style;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.general.Inter;
import com.fr.plugin.chart.attr.Lines3DSeries;
import com.fr.plugin.chart.designer.style.auto.AutoCustomColorPane;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberDragPane;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Lines3DSeriesPane extends AbstractItemStylePane<Lines3DOnGlobeChart> {

    private UISpinner lineWidth;
    private UIButtonGroup show;
    private JPanel effectPane;
    private UISpinner period;
    private UISpinner trailWidth;
    private UINumberDragPane trailLength;
    private AutoCustomColorPane trailColor;
    private AutoCustomNumberDragPane trailOpacity;

    @Override
    protected JPanel createContentPane() {
        // The base call invokes the overridden northComponents and addCenterPane, so lineWidth is
        // created during this call and emphasisColor stays null.
        JPanel basePane = super.createContentPane();
        // This local shadows the effectPane field; the field is set inside createEffectContentPane
        // to the inner settings table, while this local holds the expandable wrapper.
        JPanel effectPane = createEffectPane();

        JPanel pane = new JPanel(new BorderLayout(0, 6));
        pane.add(basePane, BorderLayout.NORTH);
        pane.add(effectPane, BorderLayout.CENTER);

        return pane;
    }

    @Override
    protected Component[][] northComponents(Component[] opacityCom, Component[] blendModeCom) {
        // Line width is limited to 0 through 100 in steps of 1.
        lineWidth = new UISpinner(0, 100, 1);
        // Unlike the base default, both the opacity row and the blend-mode row are laid out, below
        // the line width row.
        return new Component[][]{
                {new UILabel(Toolkit.i18nText("Fine-Design_Chart_Line_Width")), lineWidth},
                opacityCom,
                blendModeCom,
        };
    }

    /**
     * Leaving this hook empty keeps emphasisColor null, and the base populate and update check for
     * that.
     */
    @Override
    protected void addCenterPane(JPanel centerPane) {
        // 不添加选中颜色的配置项
    }

    private JPanel createEffectPane() {
        // Index 0 means the trail is on, matching the tests in checkEffectPane and updateBean.
        show = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        JPanel upPane = TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Effect")), show}
                }
        );

        JPanel effectContentPane = createEffectContentPane();

        JPanel centerPane = new JPanel(new BorderLayout(0, 6));
        centerPane.add(upPane, BorderLayout.NORTH);
        centerPane.add(effectContentPane, BorderLayout.CENTER);

        // Each toggle re-runs checkEffectPane, so the trail settings appear or disappear as soon
        // as the selection changes.
        show.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                checkEffectPane();
            }
        });

        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Inter.getLocText("FR-Plugin_Design_Trail_Effect"), centerPane);
    }

    private JPanel createEffectContentPane() {
        // Period and trail width accept any non-negative int, while trail length is limited to 0
        // through 100.
        period = new UISpinner(0, Integer.MAX_VALUE, 1);
        trailWidth = new UISpinner(0, Integer.MAX_VALUE, 1);
        trailLength = new UINumberDragPane(0, 100);
        JPanel effectContentPane = TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Period")), period},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Width")), trailWidth},
                        {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Trail_Length")), trailLength},
                }
        );

        trailColor = new AutoCustomColorPane(Toolkit.i18nText("FR-Plugin_Design_Trail_Color"));
        trailOpacity = new AutoCustomNumberDragPane(Toolkit.i18nText("Fine-Design_Chart_Alpha"));
        // The numeric rows are wrapped together with the trail color and opacity controls, so
        // hiding effectPane hides every trail setting while the on/off row above stays visible.
        effectPane = TableLayout4VanChartHelper.createGapTableLayoutPane(
                new Component[][]{
                        {effectContentPane, null},
                        {trailColor, null},
                        {trailOpacity, null},
                }
        );

        return effectPane;
    }

    private void checkEffectPane() {
        // The trail settings are visible only when index 0 (on) is selected; with index 1 or no
        // selection they are hidden.
        effectPane.setVisible(show.getSelectedIndex() == 0);
    }

    @Override
    public void populateBean(Lines3DOnGlobeChart plot) {
        Lines3DSeries lines3DSeries = plot.getSeries();
        lineWidth.setValue(lines3DSeries.getLineWidth());
        show.setSelectedIndex(lines3DSeries.isShow() ? 0 : 1);
        period.setValue(lines3DSeries.getPeriod());
        trailWidth.setValue(lines3DSeries.getTrailWidth());
        trailLength.populateBean(lines3DSeries.getTrailLength());
        trailColor.populateBean(lines3DSeries.getTrailColor());
        trailOpacity.populateBean(lines3DSeries.getTrailOpacity());
        // The base populate fills opacity and blend mode from the same series object.
        // checkEffectPane runs last so that visibility matches the loaded show flag.
        super.populate(lines3DSeries);
        checkEffectPane();
    }

    @Override
    public void updateBean(Lines3DOnGlobeChart plot) {
        Lines3DSeries lines3DSeries = plot.getSeries();
        lines3DSeries.setLineWidth(lineWidth.getValue());
        // Trail values are saved even when the effect is off, so they are kept and reappear when
        // the effect is switched back on.
        lines3DSeries.setShow(show.getSelectedIndex() == 0);
        lines3DSeries.setPeriod(period.getValue());
        lines3DSeries.setTrailWidth(trailWidth.getValue());
        lines3DSeries.setTrailLength(trailLength.updateBean());
        lines3DSeries.setTrailColor(trailColor.updateBean());
        lines3DSeries.setTrailOpacity(trailOpacity.updateBean());

        // The base update writes opacity and blend mode into the same series; the emphasis color
        // is skipped because its control is null.
        super.update(lines3DSeries);
    }

}
