/*
 * Schema steps for CoreDataBase: 1→2 adds two nullable TEXT columns to user_profileinfo, and 2→3
 * creates account_config. The objects stay private and are reached through the getters. JvmName
 * fixes the Java class name to CoreDataBaseKt.
 */
@file:JvmName("CoreDataBaseKt")

package com.platform.usercenter.ac.storage.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_1_2: Migration = object : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user_profileinfo` ADD COLUMN `mobileConflictResolvingUrl` TEXT")
        database.execSQL("ALTER TABLE `user_profileinfo` ADD COLUMN `emailConflictResolvingUrl` TEXT")
    }
}

private val MIGRATION_2_3: Migration = object : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps a rerun from failing on an existing table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `account_config` (`_uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `config_key` TEXT NOT NULL, `config_value` TEXT NOT NULL)")
    }
}

val migration1To2 get() = MIGRATION_1_2

val migration2To3 get() = MIGRATION_2_3
