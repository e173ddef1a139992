// Stand-in for the host platform's report settings, holding the sheet background.
package com.fr.report.worksheet;

import com.fr.general.Background;

public class ReportSettings {
    private final Background background;

    public ReportSettings(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
