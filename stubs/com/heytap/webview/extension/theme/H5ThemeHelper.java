// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): dark mode of web pages follows
// the app's night mode (WebView force-dark where the platform has it).
package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class H5ThemeHelper {
    private H5ThemeHelper() {
    }

    private static boolean isNight(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Applies the current night mode to the page; with forceLight the page always stays light. */
    @SuppressWarnings("deprecation")
    public static void initTheme(WebView webView, boolean forceLight) {
        if (webView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        boolean night = !forceLight && isNight(webView.getResources().getConfiguration());
        webView.getSettings().setForceDark(night ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
    }

    /** Re-applies the night mode to every WebView of the activity after a configuration change. */
    public static void notifyThemeChanged(Activity activity, Configuration newConfig) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        apply(activity.getWindow().getDecorView(), newConfig != null && isNight(newConfig));
    }

    @SuppressWarnings("deprecation")
    private static void apply(android.view.View view, boolean night) {
        if (view instanceof WebView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ((WebView) view).getSettings().setForceDark(night ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), night);
            }
        }
    }
}
