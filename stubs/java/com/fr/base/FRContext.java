// Stand-in for the host platform's context, giving its logger.
package com.fr.base;

import java.util.logging.Logger;

public class FRContext {
    public static Logger getLogger() {
        return Logger.getLogger("com.fr");
    }
}
