/*
 * Reads a signed configuration package from a stream and checks it against the recorded and
 * on-disk versions and the public key. If it passes, its payload goes to a temp file that becomes
 * the SourceDownResult input of the handle tasks. readConfig parses the header and applies the
 * checks in order. It returns the ConfigEntity from newTrace only after writing a new temp file.
 * process wraps that in a valid result and any other outcome in an invalid one. The input stream
 * is closed in every case.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import app.security.crypto.sign.verify.util.SignatureVerifier
import com.oplus.nearx.cloudconfig.api.CloudTask
import com.oplus.nearx.cloudconfig.bean.ConfigEntity
import com.oplus.nearx.cloudconfig.bean.ConfigInfo
import com.oplus.nearx.cloudconfig.bean.OkioFileStreams
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import java.io.File
import java.io.InputStream

class LocalSourceCloudTask(
    private val dirConfig: DirConfig,
    private val inputStream: InputStream,
    private val publicKey: String,
    private val newTrace: (String) -> ConfigEntity
) : CloudTask<InputStream, SourceDownResult> {

    // 当前读取的配置名称
    private var configName: String = ""

    private fun readConfig(stream: InputStream?): ConfigEntity? {
        return if (stream != null) {
            try {
                OkioFileStreams.bufferedSource(OkioFileStreams.streamSource(stream)).run {
                    // The two leading shorts are read only to skip them.
                    readShort()
                    readShort()

                    val base64BufferLength = readInt()
                    val appNameSize = readShort()
                    val publicKeyName = readByteArray(appNameSize.toLong()).toString(Charsets.UTF_8)
                    val dataLength = readInt()
                    val businessCode = readByte().toInt()

                    // 计算签名长度
                    val signatureLength = base64BufferLength - 2 - appNameSize - 4 - 1
                    val signature = readByteArray(signatureLength.toLong())
                    // Everything after the signature is the payload, and dataLength serves as its
                    // version from here on.
                    val data = readByteArray()
                    close()
                    configName = publicKeyName

                    // 配置名称用于拼接文件路径，只能是单一路径段
                    if (!isSingleComponent(publicKeyName)) {
                        return@run null
                    }

                    // 检查当前记录的版本与下载版本
                    if (dirConfig.hasConfigVersion(publicKeyName, dataLength)) {
                        return@run null
                    }

                    // 检查本地已有文件的版本与下载版本
                    val localVersion = dirConfig.configVersion(publicKeyName)
                    val filePath = dirConfig.configFilePath(
                        publicKeyName,
                        localVersion,
                        businessCode
                    )

                    // A local file that is at least as new is reported through newTrace with its
                    // own path. readConfig still returns null here, so process reports an invalid
                    // result.
                    if (localVersion >= dataLength && File(filePath).exists()) {
                        newTrace(publicKeyName).apply {
                            configType = businessCode
                            version = localVersion
                            configPath = filePath
                        }
                        return@run null
                    }

                    // 使用公钥校验签名
                    if (!SignatureVerifier.verify(data, signature, publicKey)) {
                        // A failed verification stops before any file is written or any version is
                        // recorded.
                        return@run null
                    }

                    // 将数据写入临时文件
                    val tempFilePath = dirConfig.configFilePath(
                        publicKeyName,
                        dataLength,
                        dirName = "temp_config"
                    )
                    OkioFileStreams.bufferedSink(OkioFileStreams.fileSink(File(tempFilePath))).apply {
                        write(data)
                        flush()
                        close()
                    }

                    //向上传递参数
                    newTrace(publicKeyName).apply {
                        // The version is recorded only after the temp file is written, and the
                        // hasConfigVersion check above is made against it on later reads.
                        configType = businessCode
                        version = dataLength
                        configPath = tempFilePath
                    }.apply {
                        // 记录当前配置的版本
                        this.dirConfig.updateConfigVersion(this.configId, dataLength)
                    }
                }
            } catch (e: Exception) {
                // Any parse, I/O or verification exception yields null, so a truncated stream
                // becomes an invalid result.
                null
            } finally {
                // 关闭原始的文件流
                stream.close()
            }
        } else {
            stream?.close()
            null
        }
    }

    private fun isSingleComponent(name: String): Boolean {
        // Rejects ".", "..", both slash kinds, the platform separator and NUL, so the name stays a
        // single path segment when joined into file paths.
        return name != "." && name != ".." &&
            !name.contains('/') && !name.contains('\\') &&
            !name.contains(File.separatorChar) && !name.contains('\u0000')
    }

    private val logic by lazy { object : TaskLogic<InputStream, SourceDownResult>(this) {} }
    fun getResult() = logic.execute()
    override fun process(): SourceDownResult {
        // A package that passes every check gives SourceDownResult(true, tempPath, ConfigInfo(id,
        // dataLength, type)). A rejected or failed one gives (false, "", null).
        return readConfig(inputStream)?.let {
            SourceDownResult(true, it.configPath, ConfigInfo(it.configId, it.version, it.configType))
        } ?: SourceDownResult(false, "", null)
    }

}
