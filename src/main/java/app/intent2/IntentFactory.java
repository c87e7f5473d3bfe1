/*
 * Defines how an activity option plus a context become a ready-to-start Android intent.
 */
package app.intent2;

import android.content.Context;
import android.content.Intent;

import com.heytap.ars.model.ActivityOption;

public interface IntentFactory {
  Intent createIntent(Context context, ActivityOption activityOption);
}
