// Stand-in for the host platform's extended chart: the host asks it for its JSON and saves it as XML.
package com.fr.extended.chart;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLable;

public abstract class AbstractChart<T extends AbstractDataConfig> implements XMLable {

    public static class JSONPara {
        public int sheetIndex;
        public String webChartID;
        public String ecName;
    }

    protected abstract String getChartID();

    public abstract String getChartName();

    protected abstract String demoImagePath();

    protected abstract void addJSON(T dataConfig, JSONObject jo, Repository repo, JSONPara para) throws JSONException;

    protected abstract String[] requiredJS();

    protected String[] requiredCSS() {
        return new String[0];
    }

    protected abstract String wrapperName();

    protected abstract HyperLinkPara[] hyperLinkParas();

    public JSONObject createChartJSON(T dataConfig, Repository repo, JSONPara para) throws JSONException {
        JSONObject options = new JSONObject();
        addJSON(dataConfig, options, repo, para);
        return new JSONObject().put("id", getChartID()).put("wrapper", wrapperName())
                .put("js", requiredJS()).put("css", requiredCSS())
                .put("options", options);
    }

    public AbstractChart<T> clone() throws CloneNotSupportedException {
        return (AbstractChart<T>) super.clone();
    }
}
