// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): keeps the application and the
// configuration the web pages are shown with.
package com.heytap.webview.extension;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

public final class WebExtManager {
    private static Application application;
    private static WebExtConfiguration configuration;

    private WebExtManager() {
    }

    public static synchronized void init(Application app, WebExtConfiguration config) {
        application = app;
        configuration = config != null ? config : new WebExtConfiguration.Builder().build();
        boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (configuration.isDebug() || debuggable) {
            try {
                WebView.setWebContentsDebuggingEnabled(true);
            } catch (RuntimeException ignored) {
            }
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static WebExtConfiguration getConfiguration() {
        return configuration;
    }
}
