// Stand-in for the host designer's button group: a row of toggle buttons, one selected.
package com.fr.design.gui.ibutton;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UIButtonGroup<T> extends JPanel {
    private final JToggleButton[] buttons;
    private final T[] items;

    public UIButtonGroup(String[] texts) {
        this(texts, null);
    }

    public UIButtonGroup(String[] texts, T[] items) {
        super(new GridLayout(1, texts.length));
        this.items = items;
        buttons = new JToggleButton[texts.length];
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < texts.length; i++) {
            buttons[i] = new JToggleButton(texts[i], i == 0);
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    for (ChangeListener l : listenerList.getListeners(ChangeListener.class)) {
                        l.stateChanged(new ChangeEvent(UIButtonGroup.this));
                    }
                }
            });
            group.add(buttons[i]);
            add(buttons[i]);
        }
    }

    public int getSelectedIndex() {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectedIndex(int index) {
        buttons[index].setSelected(true);
    }

    public T getSelectedItem() {
        return items[getSelectedIndex()];
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(Arrays.asList(items).indexOf(item));
    }

    public void addChangeListener(ChangeListener l) {
        listenerList.add(ChangeListener.class, l);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (JToggleButton button : buttons) {
            button.setEnabled(enabled);
        }
    }
}
