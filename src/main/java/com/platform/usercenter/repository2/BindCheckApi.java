/*
 * Declares two calls that each take a URL and publish their outcome as a Resource through
 * LiveData: a boolean check and a fetch of a pass bean.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckBindScreenPassBean;

public interface BindCheckApi {

    LiveData<Resource<Boolean>> checkBindScreen(String url);

    LiveData<Resource<CheckBindScreenPassBean>> getBindScreenPass(String url);
}
