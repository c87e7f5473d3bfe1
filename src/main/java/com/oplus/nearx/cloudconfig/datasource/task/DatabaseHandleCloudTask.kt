/*
 * Turns a downloaded, gzipped temp file into the configuration database file and checks that
 * SQLite can open it read-only. process runs decompressFile and, when that yields a file,
 * validateDatabase, then pairs the success flag with the target path. The downloading flag ties
 * the steps together: decompression sets it, and validation clears it only after the database
 * opens. While the flag is set and the target exists, a repeat call reuses that file instead of
 * rewriting it.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.oplus.nearx.cloudconfig.api.CloudTask
import com.oplus.nearx.cloudconfig.bean.ConfigInfo
import com.oplus.nearx.cloudconfig.bean.OkioFileStreams
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.stat.TaskStat
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class DatabaseHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: SourceDownResult,
    private val stat: TaskStat?
) : CloudTask<SourceDownResult, Pair<Boolean, String>> {

    private val configItem: ConfigInfo? by lazy { data.updateConfig }

    private val downloading = AtomicBoolean(false)

    // db文件存储路径
    private fun getFilePath(): String {
        // Missing config info maps to an empty id, version -1 and type 0, so a path is still
        // built.
        return dirConfig.configFilePath(
            configItem?.configId ?: "",
            configItem?.version ?: -1,
            configItem?.configType ?: 0
        )
    }

    private fun decompressFile(result: SourceDownResult): File? {
        if (result.isDataValid) {
            stat?.recordStep(2)
            val cas = downloading.compareAndSet(false, true)
            val file = File(getFilePath())
            if (!cas && file.exists()) {
                // 删除当前下载的临时文件
                val currentFile = File(result.tempConfigFile ?: "")
                // On the reuse branch the new temp file is thrown away and the existing target is
                // returned untouched.
                if (currentFile.exists()) currentFile.delete()
                return file
            }
            file.parentFile?.apply {
                // Creates missing parent directories so the sink can create the target file.
                if (!exists()) mkdirs()
            }
            try {
                OkioFileStreams.bufferedSink(OkioFileStreams.fileSink(file)).apply {
                    try {
                        val source = OkioFileStreams.gzipSource(
                            OkioFileStreams.fileSource(
                                File(result.tempConfigFile ?: "")
                            )
                        )
                        try {
                            // 将临时缓存的文件转移到数据库文件
                            writeAll(source)
                            flush()
                        } finally {
                            // Both streams are closed even when the write fails. The temp file is deleted only after a
                            // successful write, and any failure returns null, so process reports false.
                            source.close()
                        }
                    } finally {
                        close()
                    }
                }
                // 删除当前下载的临时文件
                File(result.tempConfigFile ?: "").delete()
                return file
            } catch (e: Exception) {
                stat?.recordException(e)
                return null
            }
        }
        // Invalid download data yields null, which process reports as false without touching any
        // files.
        return null
    }

    // 以只读方式打开配置数据库进行校验
    private fun validateDatabase(file: File): Boolean {
        if (file.exists()) {
            stat?.recordStep(3)
            try {
                file.setWritable(true)
                val database =
                    SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
                // Reached only when openDatabase returns without throwing, so a failed open leaves
                // the flag set.
                downloading.set(false)
                if (database.isOpen) {
                    database.close()
                    stat?.recordResult(4, getFilePath())
                    return true
                }
            } catch (e: SQLException) {
                // The SQLException is recorded and the method returns false; the file stays on
                // disk.
                stat?.recordException(e)
            }
        }
        return false
    }

    private val logic by lazy { object : TaskLogic<SourceDownResult, Pair<Boolean, String>>(this) {} }
    fun getResult() = logic.execute()
    override fun process(): Pair<Boolean, String> {
        // Valid data that decompresses and opens gives (true, path). Invalid data or a failed copy
        // gives (false, path) with the same path.
        return Pair(decompressFile(data)?.let { validateDatabase(it) } ?: false, getFilePath())
    }
}
