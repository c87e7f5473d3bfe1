package com.platform.usercenter.ac.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.SecondaryToken

/**
 * Both pkg queries load an AccountAndSecondaryToken, which pairs a token row with its account row;
 * Transaction keeps that multi-table read consistent. findByPkg returns null when nothing matches
 * pkg and pkgSign, and the first match when several do.
 */
@Dao
interface SecondaryTokenDao {

    /**
     * insert secondary tokens
     *
     * @param secondaryTokens datas
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(secondaryTokens: List<SecondaryToken>)

    /**
     * query secondary token by package name and package signature
     *
     * @param pkg package name
     * @param pkgSign package signature
     * @return [LiveData] of [AccountAndSecondaryToken]
     */
    @Transaction
    @Query("SELECT * FROM secondary_token_tb WHERE pkg = :pkg AND pkgSign = :pkgSign")
    fun observeByPkg(pkg: String, pkgSign: String): LiveData<AccountAndSecondaryToken>

    /**
     * query all secondary tokens
     *
     * @return list of [SecondaryToken]
     */
    @Query("SELECT * FROM secondary_token_tb")
    fun getAll(): List<SecondaryToken>

    /**
     * query secondary token by package name and package signature
     *
     * @param pkg package name
     * @param pkgSign package signature
     * @return [AccountAndSecondaryToken]
     */
    @Transaction
    @Query("SELECT * FROM secondary_token_tb WHERE pkg = :pkg AND pkgSign = :pkgSign")
    fun findByPkg(pkg: String, pkgSign: String): AccountAndSecondaryToken?

}
