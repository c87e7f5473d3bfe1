package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.WorkerThread

/**
 * The implementations shown report null input and errors through failResult rather than throwing.
 */
interface DataHandle {
    /**
     * decrypt data
     * @param readAccountInfo
     * @return 恢复出的数据 和 错误原因
     */
    @WorkerThread
    fun decrypt(readAccountInfo: String?) : DecryptResult
}
