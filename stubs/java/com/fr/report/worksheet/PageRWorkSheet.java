// Stand-in for the host platform's paged work sheet with its report settings.
package com.fr.report.worksheet;

import com.fr.report.report.PageReport;

public class PageRWorkSheet implements PageReport {
    private final ReportSettings reportSettings;

    public PageRWorkSheet(ReportSettings reportSettings) {
        this.reportSettings = reportSettings;
    }

    public ReportSettings getReportSettings() {
        return reportSettings;
    }
}
