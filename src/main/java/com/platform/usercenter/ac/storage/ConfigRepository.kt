/*
 * Stores account config entries through AccountConfigDao, encoding each key with KeyEncoder and
 * passing each value through AcAesUtils before writing. Reads map the DAO LiveData back through
 * decrypt, while writes and deletes are posted to the disk IO executor. Put, get and delete encode
 * a key string the same way, so one key string reaches one row.
 */
package com.platform.usercenter.ac.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.platform.usercenter.ac.storage.dao.AccountConfigDao
import com.platform.usercenter.ac.storage.table.AccountConfig
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.common.utils.crypto.AcAesUtils
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.tools.datastructure.StringUtils

/**
 * @FileName: 持久化配置的存储
 */
class ConfigRepository(private val executors: AppExecutors, private val dao: AccountConfigDao) {


    /**
     * 解析保存的时候，做加密混淆处理
     */
    private fun decrypt(content: String): String {
        // Empty input maps to an empty string without calling the cipher.
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return try {
            AcAesUtils.decrypt(content, "REPLACE_WITH_KEY")
        } catch (e: Exception) {
            // A stored value that fails to decrypt is returned unchanged rather than throwing.
            Logger.error("data is error1")
            content
        }

    }

    private fun encrypt(content: String): String {
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return try {
            AcAesUtils.encrypt(content, "REPLACE_WITH_KEY")
        } catch (e: Exception) {
            Logger.error("data is error0")
            content
        }

    }

    fun deleteConfig(key: String) {
        executors.diskIO().execute {
            dao.deleteByKey(KeyEncoder.encode(key.toByteArray()))
        }
    }

    fun getConfig(key: String): LiveData<AccountConfig> {
        // The mapping runs on every DAO emission; a missing row yields an AccountConfig with empty
        // key and value, and a found row keeps its encoded key.
        return Transformations.map(dao.getConfig(KeyEncoder.encode(key.toByteArray()))) {
            if (it != null) {
                return@map AccountConfig(it.configKey, decrypt(it.configValue))
            } else {
                return@map AccountConfig("", "")
            }
        }
    }

    fun putConfig(key: String, config: AccountConfig) {
        executors.diskIO().execute {
            KeyEncoder.encode(key.toByteArray()).let {
                // The row's key is the encoded key; config.configKey is ignored.
                dao.replaceConfig(it, AccountConfig(it, encrypt(config.configValue)))
            }
        }
    }
}
