// Stand-in for the host platform's template session.
package com.fr.web.core;

public abstract class TemplateSessionIDInfo {
}
