// Stand-in for the host platform's gradual colour range: stage count and colour stops.
package com.fr.plugin.chart.range;

import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GradualIntervalConfig implements XMLable {
    private double divStage;
    private List<GradualColorDist> gradualColorDistList = new ArrayList<GradualColorDist>();

    public double getDivStage() {
        return divStage;
    }

    public void setDivStage(double divStage) {
        this.divStage = divStage;
    }

    public List<GradualColorDist> getGradualColorDistList() {
        return gradualColorDistList;
    }

    public void setGradualColorDistList(List<GradualColorDist> gradualColorDistList) {
        this.gradualColorDistList = gradualColorDistList;
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("GradualIntervalConfig").attr("divStage", divStage);
        for (GradualColorDist dist : gradualColorDistList) {
            writer.startTAG("ColorDist").attr("position", dist.getPosition()).attr("color", dist.getColor().getRGB()).end();
        }
        writer.end();
    }

    public void readXML(XMLableReader reader) {
        if (!reader.isChildNode()) {
            divStage = reader.getAttrAsDouble("divStage", 0);
            gradualColorDistList = new ArrayList<GradualColorDist>();
        } else if ("ColorDist".equals(reader.getTagName())) {
            gradualColorDistList.add(new GradualColorDist((float) reader.getAttrAsDouble("position", 0),
                    new Color(reader.getAttrAsInt("color", 0), true)));
        }
    }

    public GradualIntervalConfig clone() throws CloneNotSupportedException {
        GradualIntervalConfig clone = (GradualIntervalConfig) super.clone();
        clone.gradualColorDistList = new ArrayList<GradualColorDist>(gradualColorDistList);
        return clone;
    }

    public boolean equals(Object o) {
        return o instanceof GradualIntervalConfig && divStage == ((GradualIntervalConfig) o).divStage
                && gradualColorDistList.equals(((GradualIntervalConfig) o).gradualColorDistList);
    }

    public int hashCode() {
        return Objects.hash(divStage, gradualColorDistList);
    }
}
