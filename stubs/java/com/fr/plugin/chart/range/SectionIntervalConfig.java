// Stand-in for the host platform's section colour ranges: each range has a from, a to and a colour.
package com.fr.plugin.chart.range;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SectionIntervalConfig implements XMLable {
    private List<Section> sections = new ArrayList<Section>();

    public List<Section> getSections() {
        return sections;
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("SectionIntervalConfig");
        for (Section section : sections) {
            writer.startTAG("Section").attr("from", section.from).attr("to", section.to).attr("color", section.color.getRGB()).end();
        }
        writer.end();
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            sections = new ArrayList<Section>();
        } else if ("Section".equals(reader.getTagName())) {
            sections.add(new Section(reader.getAttrAsDouble("from", 0), reader.getAttrAsDouble("to", 0),
                    new Color(reader.getAttrAsInt("color", 0), true)));
        }
    }

    public SectionIntervalConfig clone() throws CloneNotSupportedException {
        SectionIntervalConfig clone = (SectionIntervalConfig) super.clone();
        clone.sections = new ArrayList<Section>(sections);
        return clone;
    }

    public boolean equals(Object o) {
        return o instanceof SectionIntervalConfig && sections.equals(((SectionIntervalConfig) o).sections);
    }

    public int hashCode() {
        return sections.hashCode();
    }

    public static class Section {
        private final double from;
        private final double to;
        private final Color color;

        public Section(double from, double to, Color color) {
            this.from = from;
            this.to = to;
            this.color = color;
        }

        public double getFrom() {
            return from;
        }

        public double getTo() {
            return to;
        }

        public Color getColor() {
            return color;
        }

        public boolean equals(Object o) {
            return o instanceof Section && from == ((Section) o).from && to == ((Section) o).to
                    && Objects.equals(color, ((Section) o).color);
        }

        public int hashCode() {
            return Objects.hash(from, to, color);
        }
    }
}
