// Stand-in for the host platform's scrolling editor pane of an extended chart.
package com.fr.extended.chart;

import com.fr.design.beans.BasicBeanPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class ExtendedScrollPane<T> extends BasicBeanPane<T> {

    public ExtendedScrollPane() {
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        top.add(createContentPane(), BorderLayout.NORTH);
        add(new JScrollPane(top), BorderLayout.CENTER);
    }

    protected abstract JPanel createContentPane();

    public abstract void updateBean(T ob);

    protected abstract String title4PopupWindow();
}
