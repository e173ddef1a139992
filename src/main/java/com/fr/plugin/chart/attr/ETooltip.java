package com.fr.plugin.chart.attr;

import java.util.ArrayList;
import java.util.List;

/**
 * One item per hyperlink parameter of the chart, all off at first.
 */
public class ETooltip {
    private List<ETooltipItem> itemList = new ArrayList<ETooltipItem>();
    private boolean fixed;

    public ETooltip(int size) {
        for (int i = 0; i < size; i++) {
            itemList.add(new ETooltipItem(false));
        }
    }

    public List<ETooltipItem> getItemList() {
        return itemList;
    }

    public boolean isFixed() {
        return fixed;
    }
}
