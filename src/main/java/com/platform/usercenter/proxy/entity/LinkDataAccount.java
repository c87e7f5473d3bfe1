package com.platform.usercenter.proxy.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Where a service entry leads: a list of targets, each a link type (native screen, web page,
 * custom web view...) and its url or screen key.
 */
@Keep
public class LinkDataAccount {
    public List<LinkDetail> linkDetail;

    @Keep
    public static class LinkDetail {
        public String linkType;
        public String linkUrl;
    }
}
