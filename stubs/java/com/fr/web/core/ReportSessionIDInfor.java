// Stand-in for the host platform's report session.
package com.fr.web.core;

import com.fr.main.workbook.ResultWorkBook;

public class ReportSessionIDInfor extends TemplateSessionIDInfo {
    private final ResultWorkBook workBook;

    public ReportSessionIDInfor(ResultWorkBook workBook) {
        this.workBook = workBook;
    }

    public ResultWorkBook getWorkBook2Show(int sheetIndex) {
        return workBook;
    }
}
