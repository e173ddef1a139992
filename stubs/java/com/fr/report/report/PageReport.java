// Stand-in for the host platform's paged report sheet.
package com.fr.report.report;

public interface PageReport {
}
