package com.platform.usercenter.host;

import android.view.MenuItem;

/**
 * An activity whose toolbar a hosted web page may set: title, back icon and text, and the
 * right-hand menu entry with its click handler.
 */
public interface ToolbarHost {
    void setToolbar(String title, boolean isNeedBackIcon, String backText, String nextText,
                    MenuItem.OnMenuItemClickListener nextClickListener);
}
