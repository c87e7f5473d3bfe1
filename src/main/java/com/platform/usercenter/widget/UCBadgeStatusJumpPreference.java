package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A settings entry that opens another page and can show a badge (pending items).
 */
public class UCBadgeStatusJumpPreference extends SubscriptPreference {
    private boolean badge;

    public UCBadgeStatusJumpPreference(Context context) {
        super(context);
    }

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hasBadge(boolean hasBadge) {
        badge = hasBadge;
        showRedDot(hasBadge);
    }

    public boolean hasBadge() {
        return badge;
    }
}
