/*
 * Adds a cycle interval of 6 seconds by default to a data config and saves it as an IntervalAttr
 * tag after the base config's XML.
 */
package com.fr.plugin.chart;

import com.fr.extended.chart.AbstractDataConfig;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * A data config whose rows are cycled through; the interval is in seconds.
 */
public abstract class DataConfigWithIntervalTime extends AbstractDataConfig {
    private double interval = 6;

    public double getInterval() {
        return interval;
    }

    public void setInterval(double interval) {
        this.interval = interval;
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        writer.startTAG("IntervalAttr").attr("interval", interval).end();
    }

    public void readXML(XMLableReader reader) {
        // The base config reads first, then this check picks the interval tag out of the same
        // children.
        super.readXML(reader);
        if (reader.isChildNode() && "IntervalAttr".equals(reader.getTagName())) {
            // If the attribute is missing, the current value is kept, so a tag without it leaves
            // 6.
            interval = reader.getAttrAsDouble("interval", interval);
        }
    }
}
