/*
 * Builds an intent that opens the contact detail activity for one contact, found by the lookup
 * value in the option's specified map. The handler registers under the key for the contacts
 * package with type detail.
 */
package app.intent2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.ars.model.ActivityOption;

public class ContactDetailHandler implements IntentFactory {

  public static ActivityKey detailKey = new ActivityKey(
      "com.android.contacts",
      "detail"
  );

  @Override
  public Intent createIntent(Context context, ActivityOption activityOption) {
    String lookup = activityOption.getSpecified().get("lookup");

    // The package comes from the option, not from detailKey, so the key only decides routing.
    ComponentName componentName = new ComponentName(
        activityOption.getPackageName(),
        "com.android.contacts.activities.ContactDetailActivity"
    );

    Intent it = new Intent();
    it.setComponent(componentName);
    // A missing lookup entry is concatenated as the text null.
    it.setData(Uri.parse("content://com.android.contacts/contacts/lookup/" + lookup));

    return it;
  }

  public String getKey() {
    return detailKey.toString();
  }
}
