// Stand-in for the host platform's JSON marker interface.
package com.fr.json;

public interface JSON {
    int ARRAY = 0;
    int OBJECT = 1;
}
