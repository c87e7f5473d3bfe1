/*
 * ARouter provider that reports a process name as a plain string.
 */
package com.platform.usercenter.ac.ui.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProcessProvider extends IProvider {

    String getProcessName();
}
