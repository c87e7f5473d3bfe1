/*
 * Upload task for TrackCoreWifiBean records of one module; BaseUploadTask drives the batch upload,
 * and this subclass lets it run only when the base check passes and NetworkTypeUtil.isWifi holds.
 */
package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.NetworkTypeUtil

internal class CoreWifiUploadTask(moduleId: Long) : BaseUploadTask<TrackCoreWifiBean>(moduleId) {

    override fun isUploadAllowed(): Boolean {
        return super.isUploadAllowed() && NetworkTypeUtil.isWifi(application)
    }

    override fun getBeanClass(): Class<TrackCoreWifiBean> {
        return TrackCoreWifiBean::class.java
    }

}
