/*
 * Converts account rows between the older account entity model and the Room table classes, in both
 * directions. toTransformData builds AccountInfo and SecondaryToken lists and returns them
 * together in one TransformData. It fills defaults for missing fields and drops secondary tokens
 * whose package signature can't be read. toDbAccountEntity goes back from AccountInfo to the older
 * entities, wrapped in an SdDbAccountEntity. Neither method touches a database; callers persist
 * the results.
 */
package com.platform.usercenter.ac.storage.datahandle

import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.common.AppSignatureUtil
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken

/**
 * 旧数据库实体与 Room 表数据之间的转换
 */
internal object AccountDataConverter {

    /**
     * Null text fields become empty strings, refreshTicket falls back to authToken, and
     * accountName falls back to showUserName and then to empty. alive and loginStatus default to
     * "1". userTime is the string hash of the ssoid: for example, ssoid "1" hashes to 49 and gives
     * "49". RoomAlgorithm uses this userTime field as its key.
     */
    fun toTransformData(
        entityList: List<OldDbAccountEntity>,
        secondaryList: List<OldSecondary> = arrayListOf()
    ): TransformData {
        val accounts = arrayListOf<AccountInfo>()
        entityList.map {
            accounts.add(
                AccountInfo(
                    it.ssoid ?: "",
                    it.primaryToken ?: "",
                    it.refreshTicket ?: it.authToken,
                    it.accountName ?: it.showUserName ?: "",
                    it.country,
                    it.isNeed2Bind,
                    it.isNameModified,
                    it.autoTokenExpirationTime,
                    it.avatar,
                    null,
                    it.showUserName ?: "",
                    it.alive ?: "1",
                    it.loginStatus ?: "1",
                    (it.ssoid ?: "").hashCode().toString(),
                    it.json
                )
            )
        }
        val secondary = arrayListOf<SecondaryToken>()
        secondaryList.map {
            // The signature lookup needs AppContextHolder.appContext to be set. A blank result
            // drops that token from the output rather than storing it with an empty pkgSign.
            val pkgSign = AppSignatureUtil.getPkgSign(it.pkg, AppContextHolder.appContext)
            if (pkgSign.isNotBlank())
                secondary.add(
                    SecondaryToken(
                        it.userId,
                        it.pkg,
                        pkgSign,
                        it.secondaryToken,
                        it.userId.hashCode().toString(),
                        it.json
                    )
                )
        }
        return TransformData(accounts, secondary)
    }

    /**
     * Returns null for an empty list. accountName is copied into showUserName, boundMobile and
     * boundEmail alike, and the result carries an empty second list.
     */
    fun toDbAccountEntity(accountList: List<AccountInfo>): SdDbAccountEntity? {
        val accounts = arrayListOf<OldDbAccountEntity>()
        accountList.map {
            val oldEntity = OldDbAccountEntity(
                it.refreshTicket ?: "",
                it.userName,
                it.ssoid
            )
            oldEntity.autoTokenExpirationTime = it.autoTokenExpirationTime
            oldEntity.avatar = it.avatar
            oldEntity.country = it.country
            oldEntity.isNeed2Bind = it.isNeed2Bind
            oldEntity.isNameModified = it.isNameModified
            oldEntity.showUserName = it.accountName
            oldEntity.boundMobile = it.accountName
            oldEntity.boundEmail = it.accountName
            oldEntity.primaryToken = it.primaryToken
            oldEntity.refreshTicket = it.refreshTicket
            accounts.add(oldEntity)
        }
        val entity = LoginRecordEntity("", "", "")
        return if (accounts.size > 0) {
            SdDbAccountEntity(accounts, listOf())
        } else null
    }
}
