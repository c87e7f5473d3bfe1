/*
 * Shows VIP info or a no-device notice, handles the loading state and its outcome, or hides the
 * VIP layout.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.tv.call.api.bean.VipInfo;

public interface VipListener {

    void showVipInfo(VipInfo info);

    void showNoConnectDevice();

    void hideVipLayout();

    void dismissLoading(boolean succeed);

    void showLoadingDialog();
}
