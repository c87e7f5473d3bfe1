/*
 * Room database "Users.db" holding the user profile and account config tables at schema version 3.
 * getDataBase keeps one process-wide instance and registers the 1→2 and 2→3 steps from
 * CoreDataBaseKt, so an older file is upgraded step by step on first open.
 */
package com.platform.usercenter.ac.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.platform.usercenter.ac.storage.dao.AccountConfigDao
import com.platform.usercenter.ac.storage.dao.UserProfileDao
import com.platform.usercenter.ac.storage.table.AccountConfig
import com.platform.usercenter.ac.storage.table.UserProfileInfo

@Database(entities = [UserProfileInfo::class, AccountConfig::class], version = 3)
abstract class CoreDataBase : RoomDatabase() {

    abstract fun getAccountConfigDao(): AccountConfigDao

    abstract fun getUserProfileDao(): UserProfileDao

    companion object {
        @Volatile
        private var INSTANCE: CoreDataBase? = null

        /**
         * Instantiate the database.
         *
         * @param context context
         * @return the database in singleton mode.
         */
        fun getDataBase(context: Context): CoreDataBase {
            // Lock-free fast path; the volatile field makes a finished instance visible to all
            // threads.
            val tmpInstance = INSTANCE
            if (tmpInstance != null) {
                return tmpInstance
            }
            synchronized(this) {
                // Checked again under the lock, so two threads that both missed the fast path
                // build only one database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CoreDataBase::class.java, "Users.db"
                ).addMigrations(migration1To2, migration2To3).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
