package com.platform.usercenter.diff.logout;

import com.platform.usercenter.logout.storage.StorageWriter;

public final class LogoutDialogBinder {

    /**
     * Assigns the given writer to the activity's logoutRepository field, replacing any earlier
     * value.
     */
    public static void setDialogView(final LogoutDialogActivity activity, final StorageWriter obj) {
        activity.logoutRepository = obj;
    }
}
