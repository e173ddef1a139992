// Stand-in for the host platform's XML reader, walking a DOM element by element.
package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLableReader {
    private Element current;
    private boolean childNode;

    public XMLableReader(Element root) {
        this.current = root;
    }

    public XMLReadable readXMLObject(XMLReadable readable) {
        Element element = current;
        boolean child = childNode;
        childNode = false;
        readable.readXML(this);
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                current = (Element) node;
                childNode = true;
                readable.readXML(this);
            }
        }
        current = element;
        childNode = child;
        return readable;
    }

    public boolean isChildNode() {
        return childNode;
    }

    public String getTagName() {
        return current.getTagName();
    }

    public String getAttrAsString(String name, String defaultValue) {
        return current.hasAttribute(name) ? current.getAttribute(name) : defaultValue;
    }

    public int getAttrAsInt(String name, int defaultValue) {
        return current.hasAttribute(name) ? Integer.parseInt(current.getAttribute(name)) : defaultValue;
    }

    public double getAttrAsDouble(String name, double defaultValue) {
        return current.hasAttribute(name) ? Double.parseDouble(current.getAttribute(name)) : defaultValue;
    }

    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        return current.hasAttribute(name) ? Boolean.parseBoolean(current.getAttribute(name)) : defaultValue;
    }
}
