// Stand-in for the host platform's XML read/write interface.
package com.fr.stable.xml;

public interface XMLable extends XMLReadable, Cloneable {
    void writeXML(XMLPrintWriter writer);

    Object clone() throws CloneNotSupportedException;
}
