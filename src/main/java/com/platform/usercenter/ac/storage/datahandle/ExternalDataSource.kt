package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.WorkerThread
import java.io.File

/**
 * The account backups older versions left on shared storage (see StoragePaths): the first one
 * found is decrypted as PrivateFileDataSource's backup is. It is read only; nothing new is written
 * there.
 */
class ExternalDataSource : DataSource {

    private val mDataHandle: MyCodeDataHandle by lazy {
        MyCodeDataHandle()
    }

    override fun name(): String {
        return "ExternalDataSource"
    }

    @WorkerThread
    override fun restore(): RestoreResult {
        return try {
            val file = listOf(userCenterPath, htosPath, legacyPath).map { File(it) }.firstOrNull { it.isFile }
                ?: return RestoreResult("external file is not exist")
            val result = mDataHandle.decrypt(file.readText())
            RestoreResult(result.failResult, result.transformData)
        } catch (e: Exception) {
            RestoreResult("external restore exception ${e.message}")
        }
    }
}
