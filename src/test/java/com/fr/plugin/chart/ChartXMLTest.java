/*
 * Checks that each chart survives being written to template XML and read back, and being cloned.
 * readBack writes a chart inside an outer Chart element and parses the text into a DOM. It then
 * hands the root to an XMLableReader, which reads into a fresh chart. Each test edits the chart
 * before assertKept so that the round trip has something to carry. Some tests also change a clone
 * afterwards, to show it shares no mutable settings with its source.
 */
package com.fr.plugin.chart;

import com.fr.base.CoreDecimalFormat;
import com.fr.plugin.chart.catalog.CatalogChart;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.range.SectionIntervalConfig;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.SlideShowMapGisLayer;
import com.fr.plugin.chart.type.TimeUnit;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;
import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

import java.awt.Color;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

/**
 * Charts saved into a template and read back, and charts cloned, as the host does with them.
 */
public class ChartXMLTest {

    static <T extends XMLable> T readBack(XMLable saved, T fresh) throws Exception {
        StringWriter out = new StringWriter();
        XMLPrintWriter writer = new XMLPrintWriter(out);
        // Chart readers look for their own tag as a child node, so the chart's XML is wrapped in
        // an outer element for the reader to start from.
        writer.startTAG("Chart");
        saved.writeXML(writer);
        // end closes the outer tag, and flush pushes the text into the StringWriter before it is
        // parsed.
        writer.end().flush();
        new XMLableReader(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(out.toString()))).getDocumentElement()).readXMLObject(fresh);
        return fresh;
    }

    private static void assertKept(XMLable chart, XMLable fresh) throws Exception {
        // The edited chart must differ from a default one; otherwise the read-back could look
        // right while losing every edit.
        assertNotEquals(chart, fresh);
        assertEquals(chart, readBack(chart, fresh));
        // hashCode must agree with equals both after the round trip and after cloning.
        assertEquals(chart.hashCode(), fresh.hashCode());
        Object clone = chart.clone();
        assertEquals(chart, clone);
        assertEquals(chart.hashCode(), clone.hashCode());
    }

    @Test
    public void catalogKeepsItsGraphics() throws Exception {
        CatalogChart chart = new CatalogChart();
        chart.getEGraphics().setThemeColorFirst(Color.RED);
        chart.getEGraphics().setTimeUnit(TimeUnit.YEAR);
        assertKept(chart, new CatalogChart());
    }

    @Test
    public void kpiKeepsItsGraphic() throws Exception {
        KPIChart chart = new KPIChart();
        chart.getKPIGraphic().setColor(Color.ORANGE);
        chart.getKPIGraphic().setFormat(new CoreDecimalFormat(new DecimalFormat("#.0"), "#.0"));
        chart.getKPIGraphic().getPiecewiseConfig().getSections().add(new SectionIntervalConfig.Section(100, 200, Color.BLACK));
        assertKept(chart, new KPIChart());
        KPIChart clone = chart.clone();
        // Clearing the clone's bands must not touch the original, which relies on the range list
        // being copied.
        clone.getKPIGraphic().getPiecewiseConfig().getSections().clear();
        assertNotEquals(chart, clone);
    }

    @Test
    public void meterKeepsItsItemsAndCustomRanges() throws Exception {
        MeterChart chart = new MeterChart();
        chart.getMeterGraphic().getACGradualConfig().setAuto(false);
        // Removing the second gradual colour checks that a shorter colour list also round-trips.
        chart.getMeterGraphic().getACGradualConfig().getGradualConfig().getGradualColorDistList().remove(1);
        chart.getMeterGraphic().getItemList().get(0).setEnable(true);
        chart.getMeterGraphic().getItemList().get(2).setFormat(new CoreDecimalFormat(new DecimalFormat("0.0%"), "0.0%"));
        assertKept(chart, new MeterChart());
        MeterChart clone = chart.clone();
        clone.getMeterGraphic().getItemList().get(1).setEnable(true);
        assertNotEquals(chart, clone);
    }

    @Test
    public void bar3DOnGlobeKeepsSeriesAndGlobe() throws Exception {
        Bar3DOnGlobeChart chart = new Bar3DOnGlobeChart();
        chart.getSeries().setOpacity(40);
        chart.getSeries().getEmphasisColor().setAuto(false);
        chart.getGlobe().getRadius().setAuto(false);
        chart.getGlobe().setCenterLatitude(30);
        assertKept(chart, new Bar3DOnGlobeChart());
        Bar3DOnGlobeChart clone = chart.clone();
        clone.getGlobe().getRadius().setValue(7);
        clone.getSeries().getEmphasisColor().setColor(Color.BLUE);
        // The clone's radius change leaves the original at 100, so the radius is copied, not
        // shared.
        assertEquals(100, chart.getGlobe().getRadius().getValue());
        assertNotEquals(chart, clone);
    }

    @Test
    public void lines3DOnGlobeKeepsSeriesAndGlobe() throws Exception {
        Lines3DOnGlobeChart chart = new Lines3DOnGlobeChart();
        chart.getSeries().setLineWidth(3);
        chart.getSeries().getTrailColor().setAuto(false);
        chart.getSeries().getTrailColor().setColor(Color.PINK);
        chart.getSeries().getTrailOpacity().setValue(20);
        chart.getGlobe().setShading(Shading.LAMBERT);
        chart.getGlobe().setRotate(false);
        assertKept(chart, new Lines3DOnGlobeChart());
        Lines3DOnGlobeChart clone = chart.clone();
        // Only the clone's trail opacity flag changes, and that alone must make the two differ.
        clone.getSeries().getTrailOpacity().setAuto(false);
        assertNotEquals(chart, clone);
    }

    @Test
    public void slideShowMapKeepsItsMapType() throws Exception {
        SlideShowMapChart chart = new SlideShowMapChart();
        chart.getSlideShowMapType().setSlideShowMapGisLayer(SlideShowMapGisLayer.BLUE);
        chart.getSlideShowMapType().setZoomLevelInit(ZoomLevel.FIVE);
        chart.getSlideShowMapType().setIntervalTime(4);
        assertKept(chart, new SlideShowMapChart());
    }
}
