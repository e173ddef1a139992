/*
 * Lays out a scrollable 3D chart settings form in three expandable sections (size, view control
 * and light) and copies its values to and from an Abstract3D. Subclasses reshape it through the
 * hooks createSizeNorthPane, createViewControlComponents and createLightComponents, which receive
 * ready-made label/control rows and decide which rows appear. Fields are assigned only inside the
 * create methods, so populate and update need those methods to have run first. Toggles use index 0
 * for on (Open, clockwise) and 1 for off, and check keeps the rotation-direction control in step
 * with the auto-rotate toggle.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.frpane.UINumberDragPane;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.gui.ColorSelectBoxWithOutTransparent;
import com.fr.extended.chart.ExtendedScrollPane;
import com.fr.plugin.chart.attr.Abstract3D;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class Abstract3DConfigPane<T> extends ExtendedScrollPane<T> {

    private UISpinner distance;
    private UIButtonGroup<Integer> autoRotate;
    private UIButtonGroup<Integer> autoRotateDirection;
    private ColorSelectBoxWithOutTransparent color;
    private UINumberDragPane intensity;
    private UINumberDragPane lightAlpha;
    private UINumberDragPane lightBeta;
    private UIButtonGroup<Integer> shadow;


    /**
     * Each row holds one section and a null second cell, so the sections stack in a single column.
     */
    protected JPanel createContentPane() {
        return TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createSizePane(), null},
                {createViewControlPane(), null},
                {createLightPane(), null}
        });
    }

    protected JPanel createSizePane() {
        // Depth accepts any non-negative integer, in steps of 1.
        distance = new UISpinner(0, Integer.MAX_VALUE, 1.0);
        JPanel innerPane = TableLayout4VanChartHelper.createGapTableLayoutPane(Toolkit.i18nText("FR-Plugin_Design_Deep"), distance);
        JPanel sizePane = new JPanel(new BorderLayout());
        // The north slot holds whatever createSizeNorthPane returns: an empty panel by default, or
        // a subclass's own size controls.
        sizePane.add(createSizeNorthPane(), BorderLayout.NORTH);
        sizePane.add(innerPane, BorderLayout.CENTER);
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(
                Toolkit.i18nText("Fine-Design_Report_Font_Size"),
                sizePane);
    }

    protected JPanel createSizeNorthPane() {
        return new JPanel();
    }

    protected JPanel createViewControlPane() {
        autoRotate = new UIButtonGroup<Integer>(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        autoRotateDirection = new UIButtonGroup<Integer>(new String[]{Toolkit.i18nText("Fine-Design_Chart_ClockWise"), Toolkit.i18nText("Fine-Design_Chart_AntiClockWise")});
        // Every change to auto-rotate re-evaluates whether a direction can be chosen.
        autoRotate.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                check();
            }
        });

        // Both rows are built and their fields assigned before the hook runs, so populate and
        // update still use these fields even if a subclass leaves a row out of the layout.
        Component[][] components = createViewControlComponents(
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Rotate")), autoRotate},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Rotation_Direction")), autoRotateDirection}
        );
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_View_Control"),
                components);
    }

    protected Component[][] createViewControlComponents(Component[] autoRotateComponents, Component[] autoRotateDirectionComps) {
        return new Component[][]{
                autoRotateComponents,
                autoRotateDirectionComps
        };
    }

    private void check() {
        // The direction is editable only while auto-rotate is on Open (index 0).
        autoRotateDirection.setEnabled(autoRotate.getSelectedIndex() == 0);
    }

    protected JPanel createLightPane() {
        color = new ColorSelectBoxWithOutTransparent(150);
        intensity = new UINumberDragPane(1.0, 10, 0.1);
        lightAlpha = new UINumberDragPane(-180, +180);
        lightBeta = new UINumberDragPane(-180, +180);
        shadow = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        // As with the view rows, all five light fields exist before the hook runs, so a subclass
        // that hides some rows still has them read and written by populate and update.
        Component[][] components = createLightComponents(
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Color")), color},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Intensity")), intensity},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Alpha")), lightAlpha},
                new Component[]{new UILabel(Toolkit.i18nText("FR-Plugin_Design_Beta")), lightBeta},
                new Component[]{new UILabel(Toolkit.i18nText("Fine-Design_Chart_Shadow")), shadow}
        );
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_Light"), components);
    }

    protected Component[][] createLightComponents(Component[] colorComponents, Component[] intensityComponents,
                                                  Component[] lightAlphaComps, Component[] lightBetaComps,
                                                  Component[] shadowComponents) {
        return new Component[][]{
                colorComponents,
                intensityComponents,
                lightAlphaComps,
                lightBetaComps,
                shadowComponents
        };
    }

    /**
     * Expects every field to have been created already; the trailing check makes the direction
     * control's enabled state match the loaded rotate flag.
     */
    protected void populate(Abstract3D abstract3D) {
        distance.setValue(abstract3D.getDistance());
        autoRotate.setSelectedIndex(abstract3D.isRotate() ? 0 : 1);
        autoRotateDirection.setSelectedIndex(abstract3D.isCw() ? 0 : 1);
        color.setSelectObject(abstract3D.getColor());
        intensity.populateBean(abstract3D.getIntensity());
        lightAlpha.populateBean(abstract3D.getLightAlpha());
        lightBeta.populateBean(abstract3D.getLightBeta());
        shadow.setSelectedIndex(abstract3D.isShadow() ? 0 : 1);
        check();
    }

    protected void update(Abstract3D abstract3D) {
        // Each boolean is true when index 0 is selected, which mirrors how populate maps true to
        // index 0.
        abstract3D.setDistance(distance.getValue());
        abstract3D.setRotate(autoRotate.getSelectedIndex() == 0);
        abstract3D.setCw(autoRotateDirection.getSelectedIndex() == 0);
        abstract3D.setColor(color.getSelectObject());
        abstract3D.setIntensity(intensity.updateBean());
        abstract3D.setLightAlpha(lightAlpha.updateBean());
        abstract3D.setLightBeta(lightBeta.updateBean());
        abstract3D.setShadow(shadow.getSelectedIndex() == 0);
    }
}
