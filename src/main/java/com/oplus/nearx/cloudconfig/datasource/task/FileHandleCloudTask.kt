/*
 * Turns a downloaded, gzipped temp file into a plain configuration file and returns the target's
 * absolute path. process runs decompressFile and then validateFile, which only records statistics,
 * so the path comes back whether or not the copy worked. Decompression sets the downloading flag
 * and validation clears it. While the flag is set, a repeat call reuses an existing target.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.api.CloudTask
import com.oplus.nearx.cloudconfig.bean.ConfigInfo
import com.oplus.nearx.cloudconfig.bean.OkioFileStreams
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.stat.TaskStat
import java.io.File
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

class FileHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: SourceDownResult,
    private val stat: TaskStat?
) : CloudTask<SourceDownResult, String> {

    private val configItem: ConfigInfo? by lazy { data.updateConfig }

    private val downloading = AtomicBoolean(false)

    // 文件存储路径
    private fun getFilePath(): String {
        // The type is fixed at 2 here, while the database task takes it from the config info.
        return dirConfig.configFilePath(
            configItem?.configId ?: "",
            configItem?.version ?: -1,
            2
        )
    }

    private fun decompressFile(result: SourceDownResult): File {

        val file = File(getFilePath())

        if (result.isDataValid) {
            stat?.recordStep(2)
            val cas = downloading.compareAndSet(false, true)
            if (!cas && file.exists()) {
                // 删除当前下载的临时文件
                val currentFile = File(result.tempConfigFile ?: "")
                if (currentFile.exists()) currentFile.delete()
                return file
            }
            try {
                // use closes both sink and source even when writing throws; the temp file is
                // deleted only after a successful write.
                OkioFileStreams.bufferedSink(OkioFileStreams.fileSink(file)).use { sink ->
                    val source = OkioFileStreams.gzipSource(
                        OkioFileStreams.fileSource(
                            File(result.tempConfigFile ?: "")
                        )
                    )
                    source.use {
                        // 将临时缓存的文件转移到目标文件
                        sink.writeAll(source)
                        sink.flush()
                    }
                }
                // 删除当前下载的临时文件
                File(result.tempConfigFile ?: "").delete()
            } catch (e: Exception) {
                // A failure is only recorded, and the same target file is still returned.
                stat?.recordException(e)
            }
        }
        return file
    }

    private fun validateFile(file: File) {
        if (file.exists()) {
            stat?.recordStep(3)
            try {
                file.setWritable(true)
                // The flag is cleared for any existing target, and step 4 is recorded only when
                // the file is readable.
                downloading.set(false)
                if (file.canRead()) {
                    stat?.recordResult(4, getFilePath())
                }
            } catch (e: SQLException) {
                stat?.recordException(e)
            }
        }
    }

    private val logic by lazy { object : TaskLogic<SourceDownResult, String>(this) {} }
    fun getResult() = logic.execute()
    override fun process(): String {
        return decompressFile(data).apply {
            validateFile(this)
        }.absolutePath
    }
}
