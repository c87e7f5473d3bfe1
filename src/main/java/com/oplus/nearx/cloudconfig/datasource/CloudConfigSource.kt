package com.oplus.nearx.cloudconfig.datasource

import com.oplus.nearx.cloudconfig.api.ConfigProvider
import com.oplus.nearx.cloudconfig.api.ConfigStateHandler
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.stat.TaskStat

/**
 * @Description 云控sdk的配置数据源
 *
 */
interface CloudConfigSource : ConfigProvider, ConfigStateHandler {

    /**
     * 为配置项创建TaskStat
     */
    fun createTaskStat(configInfo: UpdateConfigItem): TaskStat
}
