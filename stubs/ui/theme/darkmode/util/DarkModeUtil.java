// Stands in for the vendor's dark-mode helper (ui.theme.darkmode.util.DarkModeUtil).
package ui.theme.darkmode.util;

import android.content.Context;
import android.content.res.Configuration;

public final class DarkModeUtil {
    private DarkModeUtil() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
