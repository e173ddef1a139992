/*
 * A gradual interval setting that can be left automatic or set by the user. The auto flag goes on
 * the holder's tag as an attribute, and the config follows as child content of that tag; reading
 * takes the flag from the element's attributes and then looks through its children for the config.
 */
package com.fr.plugin.chart.attr;

import com.fr.general.ComparatorUtils;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

public class AutoCustomGradualConfig extends AbstractAutoCustom {
    /**
     * A default config exists from the start, so the getter never returns null unless a setter
     * puts null in.
     */
    private GradualIntervalConfig gradualConfig = new GradualIntervalConfig();

    public GradualIntervalConfig getGradualConfig() {
        return gradualConfig;
    }

    public void setGradualConfig(GradualIntervalConfig gradualConfig) {
        this.gradualConfig = gradualConfig;
    }

    public void writeXML(XMLPrintWriter writer) {
        super.writeXML(writer);
        // Runs after the auto attribute and inside the holder's open tag, so the config ends up as
        // content of that tag.
        gradualConfig.writeXML(writer);
    }

    public void readXML(XMLableReader reader) {
        // The auto flag comes from the attributes of the element the reader is at, before its
        // children are walked.
        super.readXML(reader);
        // Handed the element that holds this config, so its children are walked from here.
        reader.readXMLObject(new XMLReadable() {
            public void readXML(XMLableReader reader) {
                // Only a GradualIntervalConfig child replaces the config; with no such child, the
                // current config stays as it was.
                if (reader.isChildNode() && "GradualIntervalConfig".equals(reader.getTagName())) {
                    gradualConfig = (GradualIntervalConfig) reader.readXMLObject(new GradualIntervalConfig());
                }
            }
        });
    }

    public AutoCustomGradualConfig clone() throws CloneNotSupportedException {
        AutoCustomGradualConfig clone = (AutoCustomGradualConfig) super.clone();
        // The clone gets its own config copy, so changing one side's intervals does not change the
        // other.
        clone.gradualConfig = gradualConfig.clone();
        return clone;
    }

    public boolean equals(Object o) {
        return super.equals(o) && ComparatorUtils.equals(gradualConfig, ((AutoCustomGradualConfig) o).gradualConfig);
    }

    public int hashCode() {
        // Hashes the auto flag and the config, the same fields equals compares.
        return AssistUtils.hashCode(isAuto(), gradualConfig);
    }
}
