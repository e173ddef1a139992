// Stand-in for the host platform's request helper: reads the session id parameter.
package com.fr.data;

import javax.servlet.http.HttpServletRequest;

public class NetworkHelper {
    public static String getHTTPRequestSessionIDParameter(HttpServletRequest request) {
        return request == null ? null : request.getParameter("sessionID");
    }
}
