// Stand-in for the host platform's form session.
package com.fr.web.core;

import com.fr.form.main.Form;

public class FormSessionIDInfor extends WidgetSessionIDInfor {
    public FormSessionIDInfor(Form form) {
        super(form);
    }
}
