/*
 * Holds a meter chart's tooltip items and its choice between an automatic and a custom color
 * gradient. It writes these as a "MeterGraphic" element that contains an "itemList" of "item"
 * elements and a "gradualConfig" element. When JSON is built, each tooltip item becomes a
 * visibility-and-format object under a fixed key. The gradient becomes either four fixed colors or
 * a list of two-color segments whose ranges are scaled between the data minimum and maximum that
 * the caller passes in.
 */
package com.fr.plugin.chart.meter;

import com.fr.base.CoreDecimalFormat;
import com.fr.base.FRContext;
import com.fr.json.JSON;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONFactory;
import com.fr.json.JSONObject;
import com.fr.plugin.chart.attr.AutoCustomGradualConfig;
import com.fr.plugin.chart.attr.ETooltipItem;
import com.fr.plugin.chart.range.GradualIntervalConfig;
import com.fr.plugin.chart.range.glyph.GradualColorDist;
import com.fr.stable.AssistUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MeterGraphic implements XMLable {
    public static final String XML = "MeterGraphic";
    /**
     * Item positions matter: addGraphicJSON writes item 0 as "indicatorValue", item 1 as
     * "maxScale" and item 2 as "percentage".
     */
    private List<ETooltipItem> itemList;
    private AutoCustomGradualConfig acGradualConfig;

    /**
     * Creates size items. With size 3, items 0 and 1 are hidden and have no format, while item 2
     * is shown as a "00%" percentage.
     */
    public MeterGraphic(int size) {
        itemList = new ArrayList<ETooltipItem>();
        this.acGradualConfig = new AutoCustomGradualConfig();
        // 最后一项为百分比，默认显示
        for (int i = 0; i < size; i++) {
            ETooltipItem item = null;
            if(i != size - 1){
                item = new ETooltipItem(false);
            } else{
                item = new ETooltipItem(true, new CoreDecimalFormat(new DecimalFormat("00%"), "00%"));
            }
            itemList.add(item);
        }
    }

    public AutoCustomGradualConfig getACGradualConfig() {
        return acGradualConfig;
    }

    public void setACGradualConfig(AutoCustomGradualConfig acGradualConfig) {
        this.acGradualConfig = acGradualConfig;
    }

    public List<ETooltipItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ETooltipItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * The item list is written before the gradient config, both inside the "MeterGraphic" element.
     */
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML);
        writer.startTAG("itemList");
        for(ETooltipItem item : itemList){
            writer.startTAG("item");
            item.writeXML(writer);
            writer.end();
        }
        writer.end();
        writer.startTAG("gradualConfig");
        getACGradualConfig().writeXML(writer);
        writer.end();
        writer.end();
    }

    /**
     * 接口读取对象.
     *
     * @param reader 读取流对象。
     */
    public void readXML(XMLableReader reader) {
        // Called once per child node. Reaching the "MeterGraphic" tag reads that element with this
        // same object, so its "itemList" and "gradualConfig" children come back through this
        // method.
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if(AssistUtils.equals(tagName, XML)){
                reader.readXMLObject(this);
            } else if(AssistUtils.equals(tagName, "gradualConfig")){
                getACGradualConfig().readXML(reader);
            }  else if(AssistUtils.equals(tagName, "itemList")) {
                // A fresh list is used so that items read from XML replace the constructor's
                // defaults instead of being appended after them.
                itemList = new ArrayList<ETooltipItem>();
                reader.readXMLObject(new XMLReadable() {
                    @Override
                    public void readXML(XMLableReader reader) {
                        if(reader.isChildNode() &&  reader.getTagName().equals("item")){
                            // Starts as an enabled item, and the stored XML then sets its actual
                            // state.
                            ETooltipItem item = new ETooltipItem(true);
                            item = (ETooltipItem) reader.readXMLObject(item);
                            itemList.add(item);
                        }
                    }
                });
            }
        }
    }

    /**
     * Both the gradient config and each tooltip item are cloned, so the copy shares neither with
     * the original.
     */
    public MeterGraphic clone() throws CloneNotSupportedException {
        MeterGraphic meterGraphic = (MeterGraphic) super.clone();
        meterGraphic.setACGradualConfig(getACGradualConfig().clone());
        List<ETooltipItem> clonedList = new ArrayList<ETooltipItem>();
        for(ETooltipItem item : itemList){
            clonedList.add((ETooltipItem) item.clone());
        }
        meterGraphic.setItemList(clonedList);
        return meterGraphic;
    }

    /**
     * Two graphics are equal when their gradient configs and their item lists are equal; item
     * order counts through the list comparison.
     */
    public boolean equals(Object object) {
        //检测相等性，比较对象的每一项是否相等
        return object instanceof MeterGraphic
                && AssistUtils.equals(this.getACGradualConfig(), ((MeterGraphic) object).getACGradualConfig())
                && AssistUtils.equals(this.getItemList(), ((MeterGraphic) object).getItemList());
    }

    public int hashCode(){
        //哈希码
        return AssistUtils.hashCode(this.getACGradualConfig()) + AssistUtils.hashCode(this.getItemList());
    }

    /**
     * The list may hold at most three items, since each index picks one of the three key names. A
     * format that is not a CoreDecimalFormat is logged and replaced by an empty default format. A
     * null format is written as "auto".
     */
    public void addGraphicJSON(JSONObject attr, double mini, double max) throws JSONException {
        String[] names = {"indicatorValue", "maxScale", "percentage"};
        List<ETooltipItem> itemList = getItemList();
        for(int i = 0, len = itemList.size(); i < len; i ++){
            JSONObject itemAttr = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
            CoreDecimalFormat decimalFormat = new CoreDecimalFormat();
            try {
                decimalFormat = (CoreDecimalFormat) itemList.get(i).getFormat();
            } catch (Exception e) {
                FRContext.getLogger().info(e.getMessage());
            }
            itemAttr.put("visible", itemList.get(i).isEnable());
            itemAttr.put("formatter", decimalFormat == null ? "auto" : decimalFormat.toPattern());
            attr.put(names[i], itemAttr);
        }
        // The bounds are passed on unchanged to scale the custom gradient ranges.
        addIntervalColor(attr, mini, max);
    }

    /**
     * Auto mode ignores the bounds and writes four fixed colors. Custom mode writes one segment
     * for each pair of neighbouring color stops.
     */
    public void addIntervalColor(JSONObject attr, double mini, double max) throws JSONException {
        JSONObject gradualJO = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
        JSONArray gradualArray = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        JSONArray colorsArray = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        JSONArray rangeArray = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
        if(getACGradualConfig().isAuto()){
            colorsArray.put("#00f7ff");
            colorsArray.put("#80fd6c");
            colorsArray.put("#ff9923");
            colorsArray.put("#ff2914");
            gradualJO.put("colors", colorsArray);
            gradualJO.put("type", "auto");
        } else {
            // When there was no data, both bounds are 0, so the gap is 0 and every range bound
            // equals the minimum.
            double gap = max - mini;
            GradualIntervalConfig gradualIntervalConfig = getACGradualConfig().getGradualConfig();
            for(GradualColorDist dist : gradualIntervalConfig.getGradualColorDistList()){
                Color color = dist.getColor();
                colorsArray.put(String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue()));
                // The stop position is rounded to hundredths and then mapped into the bounds. For
                // example, with a minimum of 5 and a maximum of 12, position 0.33 gives 33 × 7 /
                // 100 + 5 = 7.31.
                rangeArray.put(Math.round(dist.getPosition() * 100) * gap / 100 + mini);
            }
            // For n stops this builds n − 1 segments, each from stop i to stop i+1. With fewer
            // than two stops the "colors" array stays empty.
            for(int i = 0; i < rangeArray.length() - 1; i++){
                JSONArray colortemp = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
                JSONArray rangetemp = (JSONArray) JSONFactory.createJSON(JSON.ARRAY);
                JSONObject gradualJO1 = (JSONObject) JSONFactory.createJSON(JSON.OBJECT);
                colortemp.put(colorsArray.getString(i));
                colortemp.put(colorsArray.getString(i + 1));
                rangetemp.put(rangeArray.get(i));
                rangetemp.put(rangeArray.get(i + 1));
                gradualJO1.put("colors", colortemp);
                gradualJO1.put("range", rangetemp);
                gradualArray.put(gradualJO1);
            }
            gradualJO.put("colors", gradualArray);
            gradualJO.put("type", "customize");
        }
        attr.put("intervalColor", gradualJO);
    }
}
