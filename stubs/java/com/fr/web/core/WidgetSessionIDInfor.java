// Stand-in for the host platform's session of a template with form widgets.
package com.fr.web.core;

import com.fr.form.main.Form;

public class WidgetSessionIDInfor extends TemplateSessionIDInfo {
    private final Form form;

    public WidgetSessionIDInfor(Form form) {
        this.form = form;
    }

    public Form getForm() {
        return form;
    }
}
