/*
 * Cloud-config interface tied to a config code by its annotation; CloudConfigCtrl creates it, and
 * observeConfig streams key-value lists to ValueConfigRepository.
 */
package com.platform.usercenter.config.api;

import com.oplus.nearx.cloudconfig.observable.Observable;
import com.platform.usercenter.configcenter.data.entity.CloudConfigKeyValueEntity;

import java.util.List;

@com.heytap.nearx.cloudconfig.annotation.ConfigAnnotation(configCode = "C1002", type = 1)
public interface CloudConfigApi {
    Observable<List<CloudConfigKeyValueEntity>> observeConfig();
}
