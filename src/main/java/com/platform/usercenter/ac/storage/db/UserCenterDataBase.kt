/*
 * Room database "usercenter.db" holding AccountInfo and SecondaryToken at schema version 114000,
 * kept as one process-wide instance. Versions 1 to 13, and any downgrade, are wiped and rebuilt.
 * Versions 14 to 26 and the listed 80xxx versions jump straight to 114000 through
 * UserCenterMigration. Each path sets isMigrating and posts a DataMigratedType on the
 * "ac_data_migrating" bus channel, so listeners learn whether the data was created fresh, wiped or
 * migrated.
 */
package com.platform.usercenter.ac.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.ac.storage.dao.AccountInfoDao
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.bus.LiveBus
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken

/**
 * Every registered migration ends at 114000. If this version is raised without new migrations, old
 * files have no upgrade path, and Room then throws on open unless a fallback covers that version.
 */
@Database(entities = [AccountInfo::class, SecondaryToken::class], version = 114000)
abstract class UserCenterDataBase : RoomDatabase() {

    abstract fun getUserCenterDao(): AccountInfoDao

    abstract fun getSecondaryTokenDao(): SecondaryTokenDao

    companion object {
        @Volatile
        private var INSTANCE: UserCenterDataBase? = null

        fun getDataBase(context: Context): UserCenterDataBase {
            // Same double-checked singleton as CoreDataBase: a fast path without the lock, then a
            // re-check inside it.
            val tmpInstance = INSTANCE
            if (tmpInstance != null) {
                return tmpInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                // Main-thread queries are allowed, and Room's query executor is the shared
                // dbExecutor from AppExecutors.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    UserCenterDataBase::class.java, "usercenter.db"
                ).allowMainThreadQueries()
                    .setQueryExecutor(AppExecutors.getInstance().dbExecutor())
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .fallbackToDestructiveMigrationFrom(
                        1, 2, 3, 4, 5,
                        6, 7, 8, 9, 10, 11, 12, 13
                    )
                    .addCallback(object : RoomDatabase.Callback() {
                        // Runs when Room creates the file. Setting isMigrating here makes any
                        // later UserCenterMigration in this process skip its table work.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            Logger.logTagged("dispatch_db", "onCreate")
                            isMigrating = true
                            LiveBus.getInstance().getOrCreate(
                                "ac_data_migrating",
                                DataMigratedType::class.java
                            )!!.postValue(DataMigratedType.ON_CREATE)
                        }

                        // Runs after Room drops all tables, either for a version in the fallback
                        // list or for a downgrade.
                        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                            isMigrating = true
                            Logger.logTagged("dispatch_db", "onDestructiveMigration")
                            LiveBus.getInstance().getOrCreate(
                                "ac_data_migrating",
                                DataMigratedType::class.java
                            )!!.postValue(DataMigratedType.ON_DESTRUCTIVE_MIGRATION)
                        }
                    }).addMigrations(
                        migration80302To114000,
                        migration80114To114000,
                        migration80108To114000,
                        migration80105To114000,
                        migration80104To114000,
                        migration80101To114000,
                        migration80200To114000,
                        migration26To114000,
                        migration25To114000,
                        migration24To114000,
                        migration23To114000,
                        migration22To114000,
                        migration21To114000,
                        migration20To114000,
                        migration19To114000,
                        migration18To114000,
                        migration17To114000,
                        migration16To114000,
                        migration15To114000,
                        migration14To114000
                    ).build()
                // Assigned only after build() returns, so fast-path readers of the volatile field
                // never see a half-built instance.
                INSTANCE = instance
                return instance
            }
        }
    }
}
