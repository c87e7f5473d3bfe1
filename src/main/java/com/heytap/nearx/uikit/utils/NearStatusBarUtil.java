package com.heytap.nearx.uikit.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar handling of the UI kit's activities: dark icons on a light theme, light icons in
 * night mode.
 */
public final class NearStatusBarUtil {
    private static final NearStatusBarUtil INSTANCE = new NearStatusBarUtil();

    private NearStatusBarUtil() {
    }

    public static NearStatusBarUtil getInstance() {
        return INSTANCE;
    }

    public void applyStatusBarIconColor(Activity activity) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int night = activity.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        if (night == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
