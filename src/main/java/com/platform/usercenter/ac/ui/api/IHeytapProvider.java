/*
 * ARouter provider that supplies an ActivityHandler through getHeytapAction.
 */
package com.platform.usercenter.ac.ui.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHeytapProvider extends IProvider {
    ActivityHandler getHeytapAction();
}
