// Stand-in for the host platform's chart helper that turns a format into its JS pattern.
package com.fr.chart.base;

import com.fr.base.CoreDecimalFormat;

import java.text.Format;

public class ChartBaseUtils {
    public static String format2JS(Format format) {
        return format instanceof CoreDecimalFormat ? ((CoreDecimalFormat) format).toPattern() : null;
    }
}
