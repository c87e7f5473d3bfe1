package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.VipInfo;

/**
 * Receives one VipInfo result. Errors go through the inherited onFail.
 */
public interface VipInfoListener extends ApiListener {
    void onVipInfo(VipInfo vipInfo);
}
