/*
 * Builds each plugin chart's JSON options from a data config filled with small in-memory columns,
 * and checks the keys the front end reads. fill names the config's fields f0, f1 and so on and
 * gives each one a column of values. options then runs the chart's createChartJSON and keeps only
 * its options object. Several tests also pass a null config or empty columns, to check that the
 * defaults and empty cases still write their keys.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.ExtendedField;
import com.fr.plugin.chart.catalog.CatalogChart;
import com.fr.plugin.chart.catalog.CatalogDataConfig;
import com.fr.plugin.chart.globe.Bar3DOnGlobeDataConfig;
import com.fr.plugin.chart.globe.bar3D.Bar3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeChart;
import com.fr.plugin.chart.globe.lines3D.Lines3DOnGlobeDataConfig;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapChart;
import com.fr.plugin.chart.globe.slideshowmap.SlideShowMapDataConfig;
import com.fr.plugin.chart.kpi.KPIChart;
import com.fr.plugin.chart.kpi.KPIDataConfig;
import com.fr.plugin.chart.meter.MeterChart;
import com.fr.plugin.chart.meter.MeterDataConfig;
import com.fr.plugin.chart.type.ZoomLevel;
import com.fr.stable.web.Repository;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each chart's options as the host asks for them, from a data config filled with a few rows.
 */
public class ChartJSONTest {

    static JSONObject options(AbstractChart chart, AbstractDataConfig config) {
        AbstractChart.JSONPara para = new AbstractChart.JSONPara();
        // The para carries a web chart id as a report cell would; only the options part of the
        // result is checked.
        para.webChartID = "Cells__A1";
        return chart.createChartJSON(config, new Repository(null), para).getJSONObject("options");
    }

    /**
     * Fills the config's fields, in dataSetFields() order, with the given columns.
     */
    static <T extends AbstractDataConfig> T fill(T config, Object[]... columns) {
        ExtendedField[] fields = config.dataSetFields();
        // Columns map onto fields by position, so there must be no more columns than dataSetFields
        // returns. Fields past the last column keep their own names and values, which is how the
        // meter's goal stays automatic below.
        for (int i = 0; i < columns.length; i++) {
            fields[i].setFieldName("f" + i);
            fields[i].setValues(Arrays.asList(columns[i]));
        }
        return config;
    }

    @Test
    public void catalogGivesTitleNodesDurationAndTheme() {
        // Mixed values come out as strings: the number 2 is written as "2".
        CatalogDataConfig config = fill(new CatalogDataConfig(), new Object[]{"a", "b"}, new Object[]{"x", 2});
        config.setThemeName("Plan");
        config.setInterval(3);
        JSONObject options = options(new CatalogChart(), config);
        assertEquals("Plan", options.get("title"));
        assertEquals("[{\"name\":\"a\",\"value\":\"x\"},{\"name\":\"b\",\"value\":\"2\"}]", options.get("nodes").toString());
        // An interval of 3 gives a duration of 3000.0, the interval times 1000.
        assertEquals(3000.0, options.getDouble("duration"));
        assertEquals("rgb(36,167,255)", options.get("theme"));
        assertEquals("rgba(22,21,56,1.0)", options.get("background"));
    }

    @Test
    public void catalogWithoutConfigStillWritesItsKeys() {
        // With no config, the title and node list are empty and the duration falls back to 6000.
        JSONObject options = options(new CatalogChart(), null);
        assertEquals("", options.get("title"));
        assertEquals(0, options.getJSONArray("nodes").length());
        assertEquals(6000.0, options.getDouble("duration"));
    }

    @Test
    public void kpiGivesNamesValuesGraphicAndNameColor() {
        KPIDataConfig config = fill(new KPIDataConfig(), new Object[]{"Q1", "Q2"}, new Object[]{1.5, 7});
        config.setName("Sales");
        JSONObject options = options(new KPIChart(), config);
        assertEquals("kpi1", options.get("type"));
        assertEquals("Sales", options.get("title"));
        assertEquals("[\"Q1\",\"Q2\"]", options.get("names").toString());
        // Values are sent as strings, 1.5 as "1.5" and 7 as "7"; the three ranges come from the
        // graphic's default bands.
        assertEquals("[\"1.5\",\"7\"]", options.get("values").toString());
        // The test never sets an interval, so 6 is the default.
        assertEquals(6.0, options.getDouble("interval"));
        assertEquals(3, options.getJSONArray("ranges").length());
        assertEquals("rgb(36,167,255)", options.get("frameColor"));
        assertEquals("rgba(22,21,56,1.0)", options.get("background"));
        assertEquals("rgb(22,21,56)", options.get("nameColor"));
    }

    @Test
    public void meterWithAGoalColumnWritesItInEveryRow() {
        // The second column mixes a number and a string, and both come out as strings in the data
        // set.
        MeterDataConfig config = fill(new MeterDataConfig(), new Object[]{"N", "S"}, new Object[]{10, "110"}, new Object[]{50, 200});
        JSONObject options = options(new MeterChart(), config);
        // A named goal column becomes the maximum scale through its field name, f2, not through a
        // number.
        assertEquals("f2", options.get("maxScaleValue"));
        // The data set is a header row of field names followed by one row per record.
        assertEquals("[[\"f0\",\"f1\",\"f2\"],[\"N\",\"10\",\"50\"],[\"S\",\"110\",\"200\"]]", options.get("dataSet").toString());
        assertEquals("#24a7ff", options.get("themeColor"));
        assertEquals("sliderDashboard", options.get("type"));
        assertTrue(options.getJSONObject("percentage").getBoolean("visible"));
        assertEquals("00%", options.getJSONObject("percentage").get("formatter"));
        assertEquals("auto", options.getJSONObject("maxScale").get("formatter"));
        assertEquals("auto", options.getJSONObject("intervalColor").get("type"));
    }

    @Test
    public void meterGoalLeftAutomaticDropsTheGoalColumn() {
        // Only two columns are given, so the goal keeps the name set by the MeterDataConfig
        // constructor; the test expects its English form.
        MeterDataConfig config = fill(new MeterDataConfig(), new Object[]{"N"}, new Object[]{10});
        assertEquals("Automatic", config.getGoal().getFieldName());
        JSONObject options = options(new MeterChart(), config);
        // A goal with that name is left out of the header and every row, and maxScaleValue becomes
        // auto.
        assertEquals("auto", options.get("maxScaleValue"));
        assertEquals("[[\"f0\",\"f1\"],[\"N\",\"10\"]]", options.get("dataSet").toString());
    }

    @Test
    public void meterCustomRangesSpanTheIndicatorValues() {
        MeterChart chart = new MeterChart();
        // With auto off, the chart sends its own colour segments.
        chart.getMeterGraphic().getACGradualConfig().setAuto(false);
        MeterDataConfig config = fill(new MeterDataConfig(), new Object[]{"N", "S"}, new Object[]{110, 10});
        JSONObject interval = options(chart, config).getJSONObject("intervalColor");
        assertEquals("customize", interval.get("type"));
        JSONArray segments = interval.getJSONArray("colors");
        assertEquals(3, segments.length());
        // Values 10 and 110 span 100, cut into three: the first segment is [10,43] and the last
        // [76,110]. So the outer ends are the smallest and largest value, and the inner bounds are
        // rounded.
        assertEquals("[10,43]", segments.getJSONObject(0).get("range").toString());
        assertEquals("[\"#c8e9ff\",\"#92d3ff\"]", segments.getJSONObject(0).get("colors").toString());
        assertEquals("[76,110]", segments.getJSONObject(2).get("range").toString());
        // With no rows, the last segment collapses to [0,0] instead of failing.
        JSONObject empty = options(chart, fill(new MeterDataConfig(), new Object[0], new Object[0])).getJSONObject("intervalColor");
        assertEquals("[0,0]", empty.getJSONArray("colors").getJSONObject(2).get("range").toString());
    }

    @Test
    public void bar3DOnGlobeAddsAPointUnderTheLegendMinimum() {
        // The first three columns become each point's value array and the fourth its name.
        Bar3DOnGlobeDataConfig config = fill(new Bar3DOnGlobeDataConfig(),
                new Object[]{120, 10}, new Object[]{30, -5}, new Object[]{"200", 0}, new Object[]{"a", "b"});
        JSONObject options = options(new Bar3DOnGlobeChart(), config);
        JSONObject series = options.getJSONArray("series").getJSONObject(0);
        assertEquals("bar3D", series.get("type"));
        assertEquals("globe", series.get("coordinateSystem"));
        // After the two rows, the series ends with an extra unnamed point [0,0,-2], below the
        // visual map minimum of 0.
        assertEquals("[{\"name\":\"a\",\"value\":[120,30,\"200\"]},{\"name\":\"b\",\"value\":[10,-5,0]},{\"value\":[0,0,-2]}]",
                series.get("data").toString());
        assertEquals(0.0, options.getJSONObject("visualMap").getDouble("min"));
        // The maximum of 200 comes from the string "200", so numbers given as text count toward
        // the range.
        assertEquals(200.0, options.getJSONObject("visualMap").getDouble("max"));
        assertEquals("rgb(0,255,153)", options.getJSONObject("visualMap").getJSONObject("inRange").getJSONArray("color").get(0));
        assertTrue(options.has("globe"));
        JSONObject tooltip = options.getJSONObject("tooltip");
        // The tooltip has exactly two entries, name and value.
        assertTrue(tooltip.length() == 2 && tooltip.has("name") && tooltip.has("value"));
    }

    @Test
    public void lines3DOnGlobeGivesCoordsAndTheEndpointTooltips() {
        // The first four columns become the coordinate pairs [1,2] and [3,4]; the last column's
        // "9" sets the visual map maximum.
        Lines3DOnGlobeDataConfig config = fill(new Lines3DOnGlobeDataConfig(),
                new Object[]{1}, new Object[]{2}, new Object[]{3}, new Object[]{4}, new Object[]{"r"}, new Object[]{"9"});
        JSONObject options = options(new Lines3DOnGlobeChart(), config);
        JSONObject series = options.getJSONArray("series").getJSONObject(0);
        assertEquals("lines3D", series.get("type"));
        assertEquals("[[1,2],[3,4]]", series.getJSONArray("data").getJSONObject(0).get("coords").toString());
        assertTrue(series.getJSONObject("effect").getBoolean("show"));
        JSONObject tooltip = options.getJSONObject("tooltip");
        assertTrue(tooltip.has("fromLongitude") && tooltip.has("toLatitude") && tooltip.has("name"));
        // Unlike the bar chart, the tooltip has endpoint keys and no value key.
        assertFalse(tooltip.has("value"));
        assertEquals(9.0, options.getJSONObject("visualMap").getDouble("max"));
    }

    @Test
    public void slideShowMapMergesRowsOfOneLocation() {
        // The first two rows share the point (1, 2), area A and "d", so they merge; the third row
        // stands alone at (3, 4).
        SlideShowMapDataConfig config = fill(new SlideShowMapDataConfig(),
                new Object[]{1, 1, 3}, new Object[]{2, 2, 4}, new Object[]{"A", "A", "B"}, new Object[]{"d", "d", "e"},
                new Object[]{"n1", "n2", "n3"}, new Object[]{"v1", "v2", "v3"});
        JSONObject options = options(new SlideShowMapChart(), config);
        JSONArray locations = options.getJSONArray("locations");
        assertEquals(2, locations.length());
        JSONObject first = locations.getJSONObject(0);
        assertEquals("[1,2]", first.get("lngLat").toString());
        assertEquals("A", first.get("areaName"));
        // Merging keeps each row's series name and value, in row order, as parallel lists.
        assertEquals("[\"n1\",\"n2\"]", first.get("seriesName").toString());
        assertEquals("[\"v1\",\"v2\"]", first.get("value").toString());
        // The centre is the first location's point.
        assertEquals("[1,2]", options.get("center").toString());
        assertEquals("#FFFFFF", options.getJSONObject("border").get("borderColor"));
        assertEquals("rgb(255,255,255)", options.getJSONObject("title").getJSONObject("style").get("color"));
        assertEquals("{\"fixed\":false,\"value\":\"\"}", options.get("tooltip").toString());
        assertTrue(options.has("graphics"));
    }

    @Test
    public void slideShowMapWithoutRowsIsCentredOnZero() {
        // The copy keeps only the center key, so it is checked alone; with no rows the centre is
        // [0,0].
        assertEquals("{\"center\":[0,0]}", new JSONObject(options(new SlideShowMapChart(), null), "center").toString());
    }

    @Test
    public void slideShowMapStartsAtItsInitialZoom() {
        SlideShowMapChart chart = new SlideShowMapChart();
        chart.getSlideShowMapType().setZoomLevelInit(ZoomLevel.FIVE);
        chart.getSlideShowMapType().setZoomLevelPlay(ZoomLevel.ELEVEN);
        JSONObject options = options(chart, null);
        // The zoom levels go into the options as the enum constants themselves, not as numbers.
        assertEquals(ZoomLevel.FIVE, options.get("zoom"));
        assertEquals(ZoomLevel.ELEVEN, options.get("playZoom"));
    }
}
