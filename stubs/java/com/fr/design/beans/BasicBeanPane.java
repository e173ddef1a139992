// Stand-in for the host designer's editor pane of one bean.
package com.fr.design.beans;

import javax.swing.JPanel;

public abstract class BasicBeanPane<T> extends JPanel {
    public abstract void populateBean(T ob);

    public T updateBean() {
        return null;
    }

    public void updateBean(T ob) {
    }

    protected String title4PopupWindow() {
        return "";
    }
}
