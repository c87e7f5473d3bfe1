// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): its settings (none are set by
// the callers; WebView debugging follows the app's debuggable flag).
package com.heytap.webview.extension;

public class WebExtConfiguration {
    private final boolean debug;

    private WebExtConfiguration(Builder builder) {
        debug = builder.debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public WebExtConfiguration build() {
            return new WebExtConfiguration(this);
        }
    }
}
