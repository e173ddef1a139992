// Stand-in for the host platform's computed workbook.
package com.fr.main.workbook;

public interface ResultWorkBook {
}
