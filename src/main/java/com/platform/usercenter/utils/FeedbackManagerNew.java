/*
 * Opens the feedback screen through the provider interface looked up via HtClient, then applies a
 * slide-from-right transition to the given activity.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.client.HtClient;

public class FeedbackManagerNew {
    private static final String TAG = "FeedbackManagerNew";

    private FeedbackManagerNew() {
    }

    public static void openFeedback(Activity activity) {
        try {
            IHeytapProvider heytapProvider = HtClient.getInstance()
                    .getProviders().getProvider(IHeytapProvider.class);
            // When the provider or its action is absent nothing happens and no transition runs;
            // any exception on the way is logged as a warning and dropped.
            if (heytapProvider != null && heytapProvider.getHeytapAction() != null) {
                heytapProvider.getHeytapAction().handle(activity);
                activity.overridePendingTransition(R.anim.act_right_in, R.anim.act_right_out);
            }
        } catch (Exception e) {
            Logger.warnWithTag(TAG, e.getMessage());
        }
    }
}
