/*
 * A tooltip item that hands its enabled flag, and an optional format, to AttrTooltipFormat.
 */
package com.fr.plugin.chart.attr;

import com.fr.plugin.chart.base.format.AttrTooltipFormat;

import java.text.Format;

public class ETooltipItem extends AttrTooltipFormat {
    public ETooltipItem(boolean enable) {
        super(enable);
    }

    public ETooltipItem(boolean enable, Format format) {
        super(enable, format);
    }
}
