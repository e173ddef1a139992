// Stand-in for the host platform's paged result workbook.
package com.fr.main.workbook;

import com.fr.report.report.PageReport;

import java.util.Arrays;
import java.util.List;

public class PageRWorkBook implements ResultWorkBook {
    private final List<PageReport> reports;

    public PageRWorkBook(PageReport... reports) {
        this.reports = Arrays.asList(reports);
    }

    public PageReport getPageReport(int index) {
        return reports.get(index);
    }
}
