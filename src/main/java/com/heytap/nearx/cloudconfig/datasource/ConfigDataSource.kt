/*
 * Data source combining the config API and the server session, plus creating a task stat for an
 * update item, which may be null.
 */
package com.heytap.nearx.cloudconfig.datasource

import com.heytap.nearx.cloudconfig.api.ConfigApi
import com.heytap.nearx.cloudconfig.api.ServerSession
import com.heytap.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.stat.TaskStat

internal interface ConfigDataSource :
    ConfigApi, ServerSession {
    fun createTaskStat(updateItem: UpdateConfigItem): TaskStat?
}
