/*
 * Edits the 3D grid box of a 3D bar chart. Three Automatic/Custom panes for width, depth and
 * height sit above the depth spinner, and view control gains alpha and beta angles. populateBean
 * falls back to a default Grid3D when the chart has none, while updateBean creates and attaches
 * one in that case. Shared 3D fields go through the parent's populate and update.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.Grid3D;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class Grid3DPane extends Abstract3DConfigPane<Bar3DChart> {
    private AutoCustomNumberPane width;
    private AutoCustomNumberPane depth;
    private AutoCustomNumberPane height;
    private UINumberDragPane alpha;
    private UINumberDragPane beta;


    protected JPanel createSizeNorthPane() {
        width = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_X_Axis_Width"));
        depth = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_Y_Axis_Width"));
        height = new AutoCustomNumberPane(Toolkit.i18nText("FR-Plugin_Design_Value_Axis_Height"));
        JPanel northPane = new JPanel(new BorderLayout());
        // A BorderLayout stacks the three size panes from north to south.
        northPane.add(width, BorderLayout.NORTH);
        northPane.add(depth, BorderLayout.CENTER);
        northPane.add(height, BorderLayout.SOUTH);
        return northPane;
    }

    protected Component[][] createViewControlComponents(Component[] autoRotateComponents, Component[] autoRotateDirectionComps) {
        // These box view angles are separate fields from the parent's light angles, and each takes
        // the bounds -180 and +180.
        alpha = new UINumberDragPane(-180, +180);
        beta = new UINumberDragPane(-180, +180);

        return new Component[][]{
                autoRotateComponents,
                autoRotateDirectionComps,
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Alpha")), alpha},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Beta")), beta},
        };
    }

    public void populateBean(Bar3DChart chart) {
        Grid3D grid3D = chart.getGrid3D();
        // The fallback Grid3D only supplies values for display; it is not attached to the chart
        // here.
        grid3D = grid3D == null ? new Grid3D() : grid3D;
        width.populateBean(grid3D.getBoxWidth());
        depth.populateBean(grid3D.getBoxDepth());
        this.height.populateBean(grid3D.getBoxHeight());
        alpha.populateBean(grid3D.getAlpha());
        beta.populateBean(grid3D.getBeta());
        this.populate(grid3D);
    }

    public void updateBean(Bar3DChart chart) {
        Grid3D grid3D = chart.getGrid3D();
        // When the chart has no grid yet, one is created and attached before any values are
        // written, so the chart holds a Grid3D after this call.
        if (grid3D == null) {
            grid3D = new Grid3D();
            chart.setGrid3D(grid3D);
        }
        grid3D.setBoxWidth(width.updateBean());
        grid3D.setBoxDepth(depth.updateBean());
        grid3D.setBoxHeight(height.updateBean());
        grid3D.setAlpha(alpha.updateBean());
        grid3D.setBeta(beta.updateBean());
        // The shared 3D fields are written last, into the same Grid3D.
        this.update(grid3D);
    }

    protected String title4PopupWindow() {
        // Returns the 3D grid heading used for this pane's popup window.
        return Toolkit.i18nText("FR-Plugin_Design_Grid3D");
    }
}
