/*
 * Returns the package's default launch intent, and is used when no specific handler matches the
 * option.
 */
package app.intent2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.heytap.ars.model.ActivityOption;

public class FallbackLauncher implements IntentFactory {
  @Override
  public Intent createIntent(Context context, ActivityOption activityOption) {
    PackageManager pm = context.getPackageManager();
    // A missing package manager and a package with no launch activity both raise
    // ActivityNotFoundException, so callers catch only one exception type.
    if (null == pm) {
      throw new ActivityNotFoundException();
    }
    Intent launchIntentForPackage = pm.getLaunchIntentForPackage(activityOption.getPackageName());
    if (null == launchIntentForPackage) {
      throw new ActivityNotFoundException();
    }
    return launchIntentForPackage;
  }
}
