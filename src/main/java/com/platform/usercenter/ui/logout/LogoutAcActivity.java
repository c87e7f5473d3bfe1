/*
 * Launching through start clears the existing task and finishes the caller. onCreate then logs
 * once and calls finishAffinity, which closes this activity together with the activities below it
 * in its task that share its affinity.
 */
package com.platform.usercenter.ui.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.common.log.Logger;

public class LogoutAcActivity extends AppCompatActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LogoutAcActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Logger.info("LogoutAcActivity", "logout ac module");
        finishAffinity();
    }
}
