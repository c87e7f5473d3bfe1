package com.platform.usercenter.newcommon.router;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

/**
 * Turns the link data the server sends with an entry into the place to open: the first of its
 * details that names a place.
 */
public final class LinkInfoHelp {
    private LinkInfoHelp() {
    }

    public static LinkInfo getLinkInfoFromAccount(Context context, LinkDataAccount linkData) {
        if (linkData == null || linkData.linkDetail == null) {
            return null;
        }
        for (LinkDataAccount.LinkDetail detail : linkData.linkDetail) {
            if (detail != null && !TextUtils.isEmpty(detail.linkUrl)) {
                String type = TextUtils.isEmpty(detail.linkType) ? LinkInfo.TYPE_WEB : detail.linkType;
                return new LinkInfo(type, detail.linkUrl);
            }
        }
        return null;
    }
}
