/*
 * Callback delivering a list of AppInfo entries, plus the inherited onFail.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

public interface AppListListener extends ApiListener {
    void onAppList(List<AppInfo> appInfos);
}
