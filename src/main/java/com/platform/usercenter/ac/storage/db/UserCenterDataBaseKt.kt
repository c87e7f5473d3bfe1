/*
 * Holds the process-wide isMigrating flag and one migration object per supported start version.
 * Each object runs the same UserCenterMigration body straight to 114000, with no subclass changes.
 * The objects are private and exposed through getters that UserCenterDataBase passes to
 * addMigrations.
 */
@file:JvmName("UserCenterDataBaseKt")

package com.platform.usercenter.ac.storage.db

import androidx.room.migration.Migration

/**
 * Set to true by the UserCenterDataBase callbacks and by UserCenterMigration, and never reset in
 * this code, so the table building in UserCenterMigration runs at most once per process. Volatile
 * because the database may be opened on any thread.
 */
@Volatile
var isMigrating: Boolean = false

/**
 * Anonymous subclasses are needed because UserCenterMigration is abstract. Supporting another
 * start version takes a new object here, a getter below and an entry in addMigrations. Room picks
 * the migration whose start matches the file's version.
 */
private val MIGRATION_80302_TO_114000: Migration = object : UserCenterMigration(80302, 114000) {}
private val MIGRATION_80200_TO_114000: Migration = object : UserCenterMigration(80200, 114000) {}

private val MIGRATION_80114_TO_114000: Migration = object : UserCenterMigration(80114, 114000) {}

private val MIGRATION_80108_TO_114000: Migration = object : UserCenterMigration(80108, 114000) {}

private val MIGRATION_80105_TO_114000: Migration = object : UserCenterMigration(80105, 114000) {}

private val MIGRATION_80104_TO_114000: Migration = object : UserCenterMigration(80104, 114000) {}

private val MIGRATION_80101_TO_114000: Migration = object : UserCenterMigration(80101, 114000) {}

private val MIGRATION_26_TO_114000: Migration = object : UserCenterMigration(26, 114000) {}

private val MIGRATION_25_TO_114000: Migration = object : UserCenterMigration(25, 114000) {}

private val MIGRATION_24_TO_114000: Migration = object : UserCenterMigration(24, 114000) {}

private val MIGRATION_23_TO_114000: Migration = object : UserCenterMigration(23, 114000) {}

private val MIGRATION_22_TO_114000: Migration = object : UserCenterMigration(22, 114000) {}

private val MIGRATION_21_TO_114000: Migration = object : UserCenterMigration(21, 114000) {}

private val MIGRATION_20_TO_114000: Migration = object : UserCenterMigration(20, 114000) {}

private val MIGRATION_19_TO_114000: Migration = object : UserCenterMigration(19, 114000) {}

private val MIGRATION_18_TO_114000: Migration = object : UserCenterMigration(18, 114000) {}

private val MIGRATION_17_TO_114000: Migration = object : UserCenterMigration(17, 114000) {}

private val MIGRATION_16_TO_114000: Migration = object : UserCenterMigration(16, 114000) {}

private val MIGRATION_15_TO_114000: Migration = object : UserCenterMigration(15, 114000) {}

private val MIGRATION_14_TO_114000: Migration = object : UserCenterMigration(14, 114000) {}

/**
 * A getter that is not registered in UserCenterDataBase has no effect when the database is opened.
 */
val migration80302To114000 get() = MIGRATION_80302_TO_114000

val migration80200To114000 get() = MIGRATION_80200_TO_114000

val migration80114To114000 get() = MIGRATION_80114_TO_114000

val migration80108To114000 get() = MIGRATION_80108_TO_114000

val migration80105To114000 get() = MIGRATION_80105_TO_114000

val migration80104To114000 get() = MIGRATION_80104_TO_114000

val migration80101To114000 get() = MIGRATION_80101_TO_114000

val migration26To114000 get() = MIGRATION_26_TO_114000

val migration25To114000 get() = MIGRATION_25_TO_114000

val migration24To114000 get() = MIGRATION_24_TO_114000

val migration23To114000 get() = MIGRATION_23_TO_114000

val migration22To114000 get() = MIGRATION_22_TO_114000

val migration21To114000 get() = MIGRATION_21_TO_114000

val migration20To114000 get() = MIGRATION_20_TO_114000

val migration19To114000 get() = MIGRATION_19_TO_114000

val migration18To114000 get() = MIGRATION_18_TO_114000

val migration17To114000 get() = MIGRATION_17_TO_114000

val migration16To114000 get() = MIGRATION_16_TO_114000

val migration15To114000 get() = MIGRATION_15_TO_114000

/**
 * 14 is the lowest start version with a migration; versions 1 to 13 fall to the destructive
 * fallback in UserCenterDataBase.
 */
val migration14To114000 get() = MIGRATION_14_TO_114000
