/*
 * Builds a SENDTO intent with an smsto URI for the telNumber in the option's specified map. It
 * registers under the contacts package with type message.
 */
package app.intent2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.ars.model.ActivityOption;

public class SmsHandler implements IntentFactory {

  public static ActivityKey smsKey = new ActivityKey(
      "com.android.contacts",
      "message"
  );

  @Override
  public Intent createIntent(Context context, ActivityOption activityOption) {
    String telNumber = activityOption.getSpecified().get("telNumber");

    return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + telNumber));
  }

  public String getKey() {
    return smsKey.toString();
  }
}
