/*
 * Builds the storage object graph by hand. Each DAO comes from the shared UserCenterDataBase
 * opened with the application context, and each data source wraps its DAO with the shared
 * AppExecutors instance. provideRepository then joins the account and secondary-token data sources
 * into an AccountRepositoryImpl. Callers must fetch the DAOs first, pass them to the data-source
 * methods, then pass both data sources to provideRepository; nothing is cached here.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.ac.storage.dao.AccountInfoDao
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao
import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository
import com.platform.usercenter.ac.storage.db.UserCenterDataBase
import com.platform.usercenter.ac.storage.repository.AccountRepository
import com.platform.usercenter.ac.storage.repository.AccountRepositoryImpl
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.client.HtClient

class StorageModule {

    fun provideAccountDao(): AccountInfoDao {
        return UserCenterDataBase.getDataBase(AppContextHolder.appContext)
            .getUserCenterDao()
    }

    /**
     * Asks the diff provider registered with HtClient whether diffing is supported; any Exception
     * thrown while looking it up or querying it yields false instead of propagating.
     */
    fun isDiffEnabled(): Boolean = try {
        HtClient.getInstance().providers.getProvider(IDiffProvider::class.java).isDiffSupported()
    } catch (e: Exception) {
        false
    }

    fun provideAccountDataSource(
        dao: AccountInfoDao
    ): AccountInfoRepository {
        return AccountInfoRepository(
            AppExecutors.getInstance(), dao
        )
    }

    fun provideSecondaryDataSource(
        dao: SecondaryTokenDao
    ): SecondaryTokenRepository {
        return SecondaryTokenRepository(
            AppExecutors.getInstance(), dao
        )
    }

    fun provideSecondaryDao(): SecondaryTokenDao {
        return UserCenterDataBase.getDataBase(AppContextHolder.appContext)
            .getSecondaryTokenDao()
    }

    fun provideRepository(
        account: AccountInfoRepository,
        secondary: SecondaryTokenRepository
    ): AccountRepository {
        return AccountRepositoryImpl(
            account, secondary
        )
    }

}
