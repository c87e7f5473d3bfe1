// Stands in for the vendor's common setup SDK config holder (common.config.setup.GlobalConfig):
// a process-wide configuration of settings and options, built once by the Application.
package common.config.setup;

import android.content.Context;
import android.os.Bundle;

public final class GlobalConfig {
    private static volatile GlobalConfig current;

    private final Context context;
    private final Bundle settings;
    private final Bundle options;

    private GlobalConfig(Builder builder) {
        context = builder.context;
        settings = builder.settings != null ? builder.settings : defaultSettings(builder.context);
        options = builder.options != null ? builder.options : defaultOptions(builder.context);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** Settings of the host app: its package and version. */
    public static Bundle defaultSettings(Context context) {
        Bundle b = new Bundle();
        b.putString("package", context.getPackageName());
        try {
            b.putLong("version_code",
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (Exception e) {
            b.putLong("version_code", 0L);
        }
        return b;
    }

    /** Options: debug logging follows the app's debuggable flag. */
    public static Bundle defaultOptions(Context context) {
        Bundle b = new Bundle();
        b.putBoolean("debug", (context.getApplicationInfo().flags
                & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return b;
    }

    public static void init(GlobalConfig config) {
        current = config;
    }

    public static GlobalConfig get() {
        return current;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getSettings() {
        return settings;
    }

    public Bundle getOptions() {
        return options;
    }

    public static final class Builder {
        private final Context context;
        private Bundle settings;
        private Bundle options;

        Builder(Context context) {
            this.context = context;
        }

        public Builder settings(Bundle settings) {
            this.settings = settings;
            return this;
        }

        public Builder options(Bundle options) {
            this.options = options;
            return this;
        }

        public GlobalConfig build() {
            return new GlobalConfig(this);
        }
    }
}
