/*
 * Supplies process data under an ARouter route. init does nothing, and getProcessName returns the
 * BusinessTypeManager singleton's toJson output rather than an actual process name.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.ui.api.IProcessProvider;
import com.platform.usercenter.process.BusinessTypeManager;

@Route(path = "/account/process_static_provider", name = "提供业务监控相关的业务数据")
public class ProcessProvider implements IProcessProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getProcessName() {
        return BusinessTypeManager.Companion.getInstance().toJson();
    }
}
