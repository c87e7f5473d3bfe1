/*
 * Shared body for every migration to 114000. It builds the user_tb and secondary_token_tb tables
 * with their indexes, drops four legacy tables and posts ON_MIGRATION on the "ac_data_migrating"
 * channel. The isMigrating guard lets this work run only while the flag is still false.
 */
package com.platform.usercenter.ac.storage.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.platform.usercenter.bus.LiveBus
import com.platform.usercenter.common.log.Logger

internal abstract class UserCenterMigration(start: Int, end: Int) : Migration(start, end) {

    override fun migrate(database: SupportSQLiteDatabase) {
        if (!isMigrating) {
            isMigrating = true
            // The columns, nullability and primary key must match what Room expects for
            // AccountInfo, because Room checks the schema after migrate and throws on a mismatch.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `user_tb` (`ssoid` TEXT NOT NULL, `primaryToken` TEXT NOT NULL, " +
                    "`refreshTicket` TEXT, `userName` TEXT NOT NULL, `country` TEXT, `isNeed2Bind` INTEGER NOT NULL, " +
                    "`isNameModified` INTEGER NOT NULL, `autoTokenExpirationTime` INTEGER NOT NULL, `avatar` TEXT, " +
                    "`deviceId` TEXT, `accountName` TEXT NOT NULL, `alive` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, " +
                    "`userTime` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`ssoid`))"
            )
            // Keyed by pkg and pkgSign, so each package-and-signature pair holds one token. The
            // foreign key declares that rows follow their user_tb ssoid on update and delete.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `secondary_token_tb` (`userId` TEXT NOT NULL, `pkg` TEXT NOT NULL, " +
                    "`pkgSign` TEXT NOT NULL, `secondaryToken` TEXT NOT NULL, `userTime` TEXT NOT NULL, `json` TEXT, " +
                    "PRIMARY KEY(`pkg`, `pkgSign`), " +
                    "FOREIGN KEY(`userId`) REFERENCES `user_tb`(`ssoid`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_secondary_token_tb_pkg_pkgSign` ON `secondary_token_tb` (`pkg`, `pkgSign`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_secondary_token_tb_userId` ON `secondary_token_tb` (`userId`)")
            // IF EXISTS keeps start versions that lack any of these tables from failing.
            database.execSQL("DROP TABLE IF EXISTS `DBAccountStatusEntity`")
            database.execSQL("DROP TABLE IF EXISTS `DBLoginEntity`")
            database.execSQL("DROP TABLE IF EXISTS `DBProvinceCityEntity`")
            database.execSQL("DROP TABLE IF EXISTS `DBRemindEntity`")
            Logger.logTagged("dispatch_db", "trigger sqlite to room migrate")
            LiveBus.getInstance().getOrCreate(
                "ac_data_migrating",
                DataMigratedType::class.java
            )!!.postValue(DataMigratedType.ON_MIGRATION)
        }
    }
}
