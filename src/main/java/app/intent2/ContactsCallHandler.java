/*
 * Builds a call intent for the telNumber in the option's specified map. It registers under the key
 * for the contacts package with type tel.
 */
package app.intent2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.ars.model.ActivityOption;

public class ContactsCallHandler implements IntentFactory {

  public static ActivityKey callKey = new ActivityKey(
      "com.android.contacts",
      "tel"
  );

  @Override
  public Intent createIntent(Context context, ActivityOption activityOption) {
    String telNumber = activityOption.getSpecified().get("telNumber");

    // The intent sets no component, so the system chooses which app handles the tel URI.
    Intent it = new Intent(Intent.ACTION_CALL);
    it.setData(Uri.parse("tel:" + telNumber));

    return it;
  }

  public String getKey() {
    return callKey.toString();
  }
}
