// Stand-in for the host platform's web request repository.
package com.fr.stable.web;

import javax.servlet.http.HttpServletRequest;

public class Repository {
    private final HttpServletRequest request;

    public Repository(HttpServletRequest request) {
        this.request = request;
    }

    public HttpServletRequest getHttpServletRequest() {
        return request;
    }
}
