/*
 * Upload task for TrackRealTimeBean records of one module, allowed when the base CTA check passes
 * and NetworkTypeUtil.isAllNetwork holds; the upload loop itself lives in BaseUploadTask.
 */
package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.NetworkTypeUtil

internal class RealTimeUploadTask(moduleId: Long) :
        BaseUploadTask<TrackRealTimeBean>(moduleId) {


    override fun getBeanClass(): Class<TrackRealTimeBean> {
        return TrackRealTimeBean::class.java
    }

    override fun isUploadAllowed(): Boolean {
        return super.isUploadAllowed() && NetworkTypeUtil.isAllNetwork(application)
    }

}
