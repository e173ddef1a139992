/*
 * Defines the hyperlink parameters that the charts offer, each made of a localisation key for its
 * display name plus the JSON property names it reads. Single parameters are shared constants, and
 * the arrays list the full parameter set for each chart kind. The order in each array is the order
 * of that chart's tooltip items.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.HyperLinkPara;
import com.fr.general.Inter;

public class HyperlinkParaFactory {
    /**
     * NAME and VALUE are reused across several arrays and are the items AbstractECharts enables by
     * default, so each is one shared instance.
     */
    public static final HyperLinkPara NAME = create("FR-Plugin_Server_Name", "name");
    public static final HyperLinkPara VALUE = create("FR-Plugin_Server_Value", "value");
    public static final HyperLinkPara LONGITUDE = create("FR-Plugin_Server_Longitude", "longitude");
    public static final HyperLinkPara LATITUDE = create("FR-Plugin_Server_Latitude", "latitude");
    public static final HyperLinkPara FROM_LONGITUDE = create("FR-Plugin_Server_From_Longitude", "fromLongitude");
    public static final HyperLinkPara FROM_LATITUDE = create("FR-Plugin_Server_From_Latitude", "fromLatitude");
    public static final HyperLinkPara TO_LONGITUDE = create("FR-Plugin_Server_To_Longitude", "toLongitude");
    public static final HyperLinkPara TO_LATITUDE = create("FR-Plugin_Server_To_Latitude", "toLatitude");

    public static final HyperLinkPara[] METER_LUMOS = {
            create("FR-Plugin_Server_Indicator_Value", "indicatorValue"),
            create("FR-Plugin_Server_Max_Scale", "maxScale"),
            create("FR-Plugin_Server_Percentage", "percentage")
    };
    /**
     * The positions matter: AbstractECharts enables tooltip items by finding a parameter's index
     * in the chart's array.
     */
    public static final HyperLinkPara[] BAR3D_ON_GLOBE = {LONGITUDE, LATITUDE, VALUE, NAME};
    public static final HyperLinkPara[] LINES3D_ON_GLOBE = {FROM_LONGITUDE, FROM_LATITUDE, TO_LONGITUDE, TO_LATITUDE, NAME, VALUE};
    public static final HyperLinkPara[] SLIDE_SHOW_MAP = {
            create("FR-Plugin_Server_Location", "lngLat"),
            create("FR-Plugin_Server_Area_Name", "areaName"),
            create("FR-Plugin_Server_Description", "description"),
            create("FR-Plugin_Server_Series_Name", "seriesName"),
            VALUE
    };

    /**
     * Each call builds a new anonymous parameter, so only the constants hold shared instances.
     */
    private static HyperLinkPara create(final String key, final String... props) {
        return new HyperLinkPara() {
            @Override
            public String getName() {
                // The key is resolved on every call, so the name follows the locale in use when it
                // is read.
                return Inter.getLocText(key);
            }

            @Override
            public String[] getProps() {
                return props;
            }
        };
    }
}
