/*
 * Upload task for TrackCoreAllNetBean records of one module; the shared batch upload in
 * BaseUploadTask runs only when the base check passes and NetworkTypeUtil.isAllNetwork also holds.
 */
package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.NetworkTypeUtil

internal class CoreAllNetUploadTask(moduleId: Long) :
        BaseUploadTask<TrackCoreAllNetBean>(moduleId) {

    override fun isUploadAllowed(): Boolean {
        return super.isUploadAllowed() && NetworkTypeUtil.isAllNetwork(application)
    }

    override fun getBeanClass(): Class<TrackCoreAllNetBean> {
        return TrackCoreAllNetBean::class.java
    }

}
