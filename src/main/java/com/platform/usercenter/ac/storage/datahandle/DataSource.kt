package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.WorkerThread

interface DataSource {
    /**
     * data type of this datasource
     */
    fun name(): String

    /**
     * restore data from other place
     */
    @WorkerThread
    fun restore(): RestoreResult

    /**
     * backup data to other place
     */
    @WorkerThread
    fun backup(src: String): String = "do not backup"

    /**
     * clean data from other place
     */
    @WorkerThread
    fun clean(): String = "do not clean"
}
