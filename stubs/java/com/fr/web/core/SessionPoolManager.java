// Stand-in for the host platform's pool of open template sessions.
package com.fr.web.core;

import java.util.HashMap;
import java.util.Map;

public class SessionPoolManager {
    private static final Map<String, TemplateSessionIDInfo> SESSIONS = new HashMap<String, TemplateSessionIDInfo>();

    public static synchronized String addSessionIDInfor(TemplateSessionIDInfo info) {
        String id = String.valueOf(SESSIONS.size() + 1);
        SESSIONS.put(id, info);
        return id;
    }

    public static synchronized Object getSessionIDInfor(String id, Class<?> type) {
        TemplateSessionIDInfo info = id == null ? null : SESSIONS.get(id);
        return type.isInstance(info) ? info : null;
    }
}
