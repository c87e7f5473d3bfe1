/*
 * Declares one call that takes a type string and publishes a GetUrlResultBean wrapped in a
 * Resource through LiveData.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;

public interface UrlApi {

    LiveData<Resource<GetUrlResultBean>> getUrl(String type);
}
