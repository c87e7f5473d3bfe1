/*
 * ARouter provider contract for outside callers: configure it with a context and a finish flag,
 * read the app id and version, and open a URL under a title.
 */
package com.torlevex.usercenter.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户中心外部接口管理工具
 *
 */
public interface IOpenProvider extends IProvider {
    void configure(Context context, boolean finishActivity);

    /**
     * AppId配置
     */
    String getAppId();

    String getVersion();

    /**
     * url
     */
    void openUrl(Context context, String title, String url);
}
