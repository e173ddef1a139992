// Stand-in for the host platform's XML writer: tags, attributes and escaping.
package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public class XMLPrintWriter extends PrintWriter {
    private final Deque<String> tags = new ArrayDeque<String>();
    private boolean open;

    public XMLPrintWriter(Writer out) {
        super(out);
    }

    public XMLPrintWriter startTAG(String tag) {
        if (open) {
            print(">");
        }
        print("<" + tag);
        tags.push(tag);
        open = true;
        return this;
    }

    public XMLPrintWriter attr(String name, String value) {
        if (value != null) {
            print(" " + name + "=\"" + escape(value) + "\"");
        }
        return this;
    }

    public XMLPrintWriter attr(String name, int value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, double value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, boolean value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter end() {
        String tag = tags.pop();
        print(open ? "/>" : "</" + tag + ">");
        open = false;
        return this;
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
