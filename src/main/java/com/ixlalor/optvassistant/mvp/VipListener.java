package com.ixlalor.optvassistant.mvp;

import com.ixlalor.tv.call.api.bean.VipInfo;

/**
 * Callbacks for VIP loading, failure, state and info changes.
 */
public interface VipListener {

    void onVipLoaded();

    void onVipFailed();

    void onVipStateChanged(boolean vip);

    void onVipInfoChanged(VipInfo info);

    void onVipCleared();
}
