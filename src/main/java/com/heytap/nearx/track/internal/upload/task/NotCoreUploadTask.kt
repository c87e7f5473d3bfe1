/*
 * Upload task for TrackNotCoreBean records that needs NetworkTypeUtil.isWifi on top of the base
 * check, and that clears overdue non-core data for the module before ending the task.
 */
package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.NetworkTypeUtil

internal class NotCoreUploadTask(moduleId: Long) : BaseUploadTask<TrackNotCoreBean>(moduleId) {


    override fun getBeanClass(): Class<TrackNotCoreBean> {
        return TrackNotCoreBean::class.java
    }

    override fun endTask() {
        // The base endTask runs only inside the clearNotCoreData callback, so the task ends after
        // clearing; the qualified super is required inside the lambda.
        OverdueDataHelper.clearNotCoreData(moduleId) {
            super@NotCoreUploadTask.endTask()
        }
    }

    override fun isUploadAllowed(): Boolean {
        return super.isUploadAllowed() && NetworkTypeUtil.isWifi(application)
    }

}
