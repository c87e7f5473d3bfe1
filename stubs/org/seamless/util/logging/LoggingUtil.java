// Stand-in for the seamless utility library (org.seamless, part of the cling UPnP stack), which no registry serves: only the members the app calls.
package org.seamless.util.logging;

import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class LoggingUtil {
    /** Replaces the root logger's handlers with the given ones. */
    public static void resetRootHandler(Handler... handlers) {
        Logger root = LogManager.getLogManager().getLogger("");
        for (Handler h : root.getHandlers()) root.removeHandler(h);
        for (Handler h : handlers) {
            if (h != null) root.addHandler(h);
        }
    }
}
