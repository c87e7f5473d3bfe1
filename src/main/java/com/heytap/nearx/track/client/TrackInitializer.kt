/*
 * Registers the SDK's handlers at startup: entity dispatching, a default exception filter on the
 * app context, and the SDK's own filter under a fixed switch id.
 */
package com.heytap.nearx.track.client

import com.heytap.nearx.track.EventHandler
import com.heytap.nearx.track.FeatureSwitch
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

object TrackInitializer {
    /**
     * 统计sdk初始化
     */
    fun initialize() {
        // 注册埋点实体事件的处理
        EventHandler.add(EntityEventHandler())

        // 注册默认的异常信息采集
        TrackContext.getAppContext()?.let {
            // A filter registered earlier is kept; with no app context this step is skipped.
            if (it.getExceptionFilter() == null)
                it.registerExceptionFilter(DefaultExceptionFilter())
        }

        // 统计sdk自身采集异常
        FeatureSwitch.get(
            GlobalConfigHelper.getContext(),
            30388L
        ).addExceptionFilter(SdkExceptionFilter())
    }
}
