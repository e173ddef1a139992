// Stand-in for the host platform's XML reading interface.
package com.fr.stable.xml;

public interface XMLReadable {
    void readXML(XMLableReader reader);
}
