/*
 * Builds a view intent that opens an activity class named in the option's specified map, inside
 * the option's package, with the map's uri as data. It registers under the Douyu package with type
 * specifiedActivity.
 */
package app.intent2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.ars.model.ActivityOption;

public class DouyuHandler implements IntentFactory {

  public static ActivityKey activityKey = new ActivityKey(
      "air.tv.douyu.android",
      "specifiedActivity"
  );

  @Override
  public Intent createIntent(Context context, ActivityOption activityOption) {
    String uri = activityOption.getSpecified().get("uri");
    String cls = activityOption.getSpecified().get("class");

    // The package is taken from the option rather than from activityKey. A null class entry is
    // passed to ComponentName unchanged.
    ComponentName componentName = new ComponentName(
        activityOption.getPackageName(),
        cls
    );

    Intent it = new Intent(Intent.ACTION_VIEW);
    it.setComponent(componentName);
    it.setData(Uri.parse(uri));
    it.addCategory(Intent.CATEGORY_APP_BROWSER);

    return it;
  }

  public String getKey() {
    return activityKey.toString();
  }
}
