package com.platform.usercenter.tech_support.visit.entity;

import androidx.annotation.Keep;

/**
 * A visited page: its id, kind ("native_page", "native_dialog", a web page...), full path, and
 * whether visit tracking skips it.
 */
@Keep
public class UcVisitPageInfo {
    public String pid;
    public String pageType;
    public String fullPath;
    public boolean ignore;
}
