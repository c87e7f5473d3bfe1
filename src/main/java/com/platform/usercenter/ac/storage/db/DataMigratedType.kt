package com.platform.usercenter.ac.storage.db

/**
 * Why the account database asks for its data to be restored (posted on "ac_data_migrating"):
 * created empty, wiped by a destructive migration, or migrated from the old SQLite tables.
 */
enum class DataMigratedType {
    ON_CREATE,
    ON_DESTRUCTIVE_MIGRATION,
    ON_MIGRATION
}
