/*
 * Drives the designer's Swing panes the way the editor does. populateBean loads a chart or data
 * config into the controls, updateBean writes the controls into a fresh target, and the target is
 * compared with the source. Where a pane covers only part of a setting, the test checks which
 * fields reach the target and which keep the target's defaults. besideLabel finds a control by the
 * label text shown before it, so one test can click a button and update again.
 */
package com.fr.plugin.chart.designer;

import com.fr.base.CoreDecimalFormat;
import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.AutoCustomColor;
import com.fr.plugin.chart.attr.EGraphics;
import com.fr.plugin.chart.attr.Grid3D;
import com.fr.plugin.chart.bar3D.Bar3DChart;
import com.fr.plugin.chart.catalog.CatalogChart;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.designer.catalog.CatalogStylePane;
import com.fr.plugin.chart.designer.catalog.CatalogTableDataPane;
import com.fr.plugin.chart.designer.globe.Bar3DOnGlobeStylePane;
import com.fr.plugin.chart.designer.globe.Lines3DOnGlobeStylePane;
import com.fr.plugin.chart.designer.kpi.KPIReportDataPane;
import com.fr.plugin.chart.designer.kpi.KPIStylePane;
import com.fr.plugin.chart.designer.meter.MeterStylePane;
import com.fr.plugin.chart.designer.meter.MeterTableDataPane;
import com.fr.plugin.chart.designer.particlecounter.ParticleCounterGraphicsPane;
import com.fr.plugin.chart.designer.style.GraphicsPane;
import com.fr.plugin.chart.designer.style.auto.AutoCustomColorPane;
import com.fr.plugin.chart.designer.style.coord.Grid3DPane;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIDataConfig;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.meter.MeterDataConfig;
import com.fr.plugin.chart.range.SectionIntervalConfig;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.Texture;
import com.fr.plugin.chart.type.TimeUnit;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.AbstractButton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each designer pane shows a chart's settings and writes them back into another chart.
 */
public class PaneTest {

    /**
     * Changes all three graphics fields, so each one can be traced through a pane; as the asserts
     * below show, a fresh chart has DAY and a white second colour.
     */
    private static CatalogChart edited() {
        CatalogChart chart = new CatalogChart();
        chart.getEGraphics().setTimeUnit(TimeUnit.YEAR);
        chart.getEGraphics().setThemeColorFirst(Color.RED);
        chart.getEGraphics().setThemeColorSecond(Color.GREEN);
        return chart;
    }

    /**
     * The control laid out right after the label with this text, or null where no such label is shown.
     */
    private static Component besideLabel(Container pane, String text) {
        // Searches the component tree depth first: a label matched at any depth returns its next
        // sibling. The label must therefore not be the last child of its container, or indexing
        // past the end throws.
        Component[] components = pane.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof UILabel && text.equals(((UILabel) components[i]).getText())) {
                return components[i + 1];
            }
            // Nested containers are searched before the remaining siblings, so the first match in
            // layout order wins.
            Component found = components[i] instanceof Container ? besideLabel((Container) components[i], text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertGraphics(EGraphics graphics, TimeUnit timeUnit, Color first, Color second) {
        assertEquals(timeUnit, graphics.getTimeUnit());
        assertEquals(first, graphics.getThemeColorFirst());
        assertEquals(second, graphics.getThemeColorSecond());
    }

    @Test
    public void graphicsPanesWriteOnlyTheirOwnControls() {
        GraphicsPane graphicsPane = new GraphicsPane();
        graphicsPane.populateBean(edited());
        CatalogChart target = new CatalogChart();
        graphicsPane.updateBean(target);
        // GraphicsPane carries the time unit and the first colour; the second colour keeps the
        // target's white.
        assertGraphics(target.getEGraphics(), TimeUnit.YEAR, Color.RED, Color.WHITE);

        CatalogStylePane catalogPane = new CatalogStylePane();
        catalogPane.populateBean(edited());
        target = new CatalogChart();
        catalogPane.updateBean(target);
        // CatalogStylePane carries only the first colour, so the time unit stays DAY.
        assertGraphics(target.getEGraphics(), TimeUnit.DAY, Color.RED, Color.WHITE);

        ParticleCounterGraphicsPane particlePane = new ParticleCounterGraphicsPane();
        particlePane.populateBean(edited());
        target = new CatalogChart();
        particlePane.updateBean(target);
        // ParticleCounterGraphicsPane carries both colours but not the time unit.
        assertGraphics(target.getEGraphics(), TimeUnit.DAY, Color.RED, Color.GREEN);
    }

    @Test
    public void kpiStylePaneKeepsRangesFormatAndFrame() {
        KPIChart chart = new KPIChart();
        chart.getKPIGraphic().setColor(Color.ORANGE);
        chart.getKPIGraphic().setFormat(new CoreDecimalFormat(new DecimalFormat("#.00"), "#.00"));
        // Replacing the middle band with 30 to 70 in blue makes the ranges differ from the default
        // three.
        chart.getKPIGraphic().getPiecewiseConfig().getSections().set(1, new SectionIntervalConfig.Section(30, 70, Color.BLUE));
        KPIStylePane pane = new KPIStylePane();
        pane.populateBean(chart);
        KPIChart target = new KPIChart();
        pane.updateBean(target);
        assertEquals(chart.getKPIGraphic(), target.getKPIGraphic());
    }

    @Test
    public void meterStylePaneKeepsItemsAndRanges() {
        MeterChart chart = new MeterChart();
        chart.getMeterGraphic().getItemList().get(0).setEnable(true);
        chart.getMeterGraphic().getItemList().get(1).setFormat(new CoreDecimalFormat(new DecimalFormat("0.0"), "0.0"));
        chart.getMeterGraphic().getACGradualConfig().setAuto(false);
        MeterStylePane pane = new MeterStylePane();
        pane.populateBean(chart);
        MeterChart target = new MeterChart();
        // This is checked before updating, so the final equality proves the pane carried the
        // edits.
        assertNotEquals(chart, target);
        pane.updateBean(target);
        assertEquals(chart, target);
    }

    @Test
    public void lines3DStylePaneKeepsSeriesAndGlobe() {
        Lines3DOnGlobeChart chart = new Lines3DOnGlobeChart();
        chart.getSeries().setLineWidth(5);
        chart.getSeries().setShow(false);
        chart.getSeries().setTrailLength(60);
        chart.getSeries().setOpacity(35);
        chart.getSeries().setLightMode(true);
        chart.getSeries().getTrailColor().setAuto(false);
        chart.getSeries().getTrailColor().setColor(Color.MAGENTA);
        chart.getSeries().getTrailOpacity().setAuto(false);
        chart.getSeries().getTrailOpacity().setValue(45);
        chart.getGlobe().setCenterLongitude(-20);
        Lines3DOnGlobeStylePane pane = new Lines3DOnGlobeStylePane();
        pane.populateBean(chart);
        Lines3DOnGlobeChart target = new Lines3DOnGlobeChart();
        pane.updateBean(target);
        // The series is compared on its own first, so a failure shows whether the series or the
        // globe lost a value.
        assertEquals(chart.getSeries(), target.getSeries());
        assertEquals(chart, target);
    }

    @Test
    public void globePaneKeepsLayersViewAndLight() {
        Bar3DOnGlobeChart chart = new Bar3DOnGlobeChart();
        chart.getGlobe().getRadius().setAuto(false);
        chart.getGlobe().getRadius().setValue(80);
        // Index 1 is the second texture in declaration order, NIGHT.
        chart.getGlobe().setBaseTexture(Texture.getTextures()[1]);
        chart.getGlobe().setHeightTexture(true);
        chart.getGlobe().setShading(Shading.LAMBERT);
        chart.getGlobe().setCenterLatitude(45);
        chart.getGlobe().setBloom(true);
        chart.getGlobe().setCw(false);
        chart.getGlobe().setIntensity(2.5);
        chart.getGlobe().setShadow(true);
        chart.getGlobe().setColor(Color.YELLOW);
        chart.getGlobe().setDistance(300);
        Bar3DOnGlobeStylePane pane = new Bar3DOnGlobeStylePane();
        pane.populateBean(chart);
        Bar3DOnGlobeChart target = new Bar3DOnGlobeChart();
        pane.updateBean(target);
        assertEquals(chart.getGlobe(), target.getGlobe());
        // The bloom switch is the button group beside the localized bloom label; the assert after
        // the second update shows that its second button turns bloom off.
        UIButtonGroup bloom = (UIButtonGroup) besideLabel(pane, Toolkit.i18nText("FR-Plugin_Design_Bloom"));
        ((AbstractButton) bloom.getComponent(1)).doClick();
        pane.updateBean(target);
        assertFalse(target.getGlobe().isBloom());
    }

    @Test
    public void grid3DPaneAttachesAGridOnFirstSave() {
        Grid3D grid = new Grid3D();
        grid.getBoxWidth().setAuto(false);
        grid.getBoxWidth().setValue(30);
        grid.setBeta(-60);
        grid.setRotate(false);
        grid.setLightAlpha(15);
        Bar3DChart chart = new Bar3DChart();
        chart.setGrid3D(grid);
        Grid3DPane pane = new Grid3DPane();
        pane.populateBean(chart);
        Bar3DChart target = new Bar3DChart();
        // The target was never given a grid, so the grid read here comes from updateBean itself.
        pane.updateBean(target);
        Grid3D saved = target.getGrid3D();
        assertFalse(saved.getBoxWidth().isAuto());
        assertEquals(30, saved.getBoxWidth().getValue());
        // Depth was never changed in the source, so it stays auto.
        assertTrue(saved.getBoxDepth().isAuto());
        assertEquals(-60, saved.getBeta());
        assertFalse(saved.isRotate());
        assertEquals(15, saved.getLightAlpha());
    }

    @Test
    public void dataPanesKeepFieldsIntervalAndNames() {
        MeterDataConfig meter = new MeterDataConfig();
        meter.getDisplay().setFieldName("Region");
        meter.getValue().setFieldName("Sales");
        meter.setInterval(9);
        MeterTableDataPane meterPane = new MeterTableDataPane();
        // Columns are set before populateBean, so the saved field names are among them.
        meterPane.setColumns(Arrays.asList("Region", "Sales", "Target"));
        meterPane.populateBean(meter);
        MeterDataConfig savedMeter = meterPane.updateBean();
        assertEquals(9, savedMeter.getInterval());
        assertEquals("Sales", savedMeter.getValue().getFieldName());
        // A goal left at its constructor name comes back unchanged.
        assertEquals(meter.getGoal().getFieldName(), savedMeter.getGoal().getFieldName());

        CatalogDataConfig catalog = new CatalogDataConfig();
        catalog.setThemeName("Plan");
        CatalogTableDataPane catalogPane = new CatalogTableDataPane();
        catalogPane.populateBean(catalog);
        assertEquals("Plan", catalogPane.updateBean().getThemeName());

        KPIDataConfig kpi = new KPIDataConfig();
        kpi.setName("Sales");
        kpi.setInterval(12);
        kpi.getDisplay().setFieldName("A1");
        KPIReportDataPane kpiPane = new KPIReportDataPane();
        kpiPane.populateBean(kpi);
        KPIDataConfig savedKPI = kpiPane.updateBean();
        assertEquals("Sales", savedKPI.getName());
        assertEquals(12, savedKPI.getInterval());
        assertEquals("A1", savedKPI.getDisplay().getFieldName());
    }

    @Test
    public void autoCustomSwitchDecidesTheFlag() {
        AutoCustomColorPane pane = new AutoCustomColorPane("color");
        AutoCustomColor custom = new AutoCustomColor();
        custom.setAuto(false);
        custom.setColor(Color.CYAN);
        pane.populateBean(custom);
        assertEquals(custom, pane.updateBean());
        // A null bean leaves the switch on custom, so the flag comes out false.
        pane.populateBean(null);
        assertFalse(pane.updateBean().isAuto());
        // A new AutoCustomColor starts as automatic, and the pane keeps that.
        pane.populateBean(new AutoCustomColor());
        assertTrue(pane.updateBean().isAuto());
    }
}
