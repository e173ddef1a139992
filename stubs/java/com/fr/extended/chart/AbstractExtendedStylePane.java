// Stand-in for the host platform's style pane of an extended chart: one tab per editor pane.
package com.fr.extended.chart;

import com.fr.design.gui.frpane.AbstractAttrNoScrollPane;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JTabbedPane;

public abstract class AbstractExtendedStylePane<T> extends AbstractAttrNoScrollPane {
    private List<ExtendedScrollPane<? super T>> paneList;

    public AbstractExtendedStylePane() {
        setLayout(new BorderLayout());
        paneList = initPaneList();
        JTabbedPane tabs = new JTabbedPane();
        for (ExtendedScrollPane<? super T> pane : paneList) {
            tabs.addTab(pane.title4PopupWindow(), pane);
        }
        add(tabs, BorderLayout.CENTER);
    }

    protected abstract List<ExtendedScrollPane<? super T>> initPaneList();

    public void populateBean(T ob) {
        for (ExtendedScrollPane<? super T> pane : paneList) {
            pane.populateBean(ob);
        }
    }

    public void updateBean(T ob) {
        for (ExtendedScrollPane<? super T> pane : paneList) {
            pane.updateBean(ob);
        }
    }
}
