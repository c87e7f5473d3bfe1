/*
 * Room database holding the config key-value table, created lazily as a process-wide singleton.
 */
package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.AppContextHolder;

@Database(entities = {ConfigKeyValuePo.class}, version = 1)
public abstract class ConfigDatabase extends RoomDatabase {

    private static volatile ConfigDatabase instance;

    public abstract ConfigKeyValueDao getConfigKeyValueDao();

    public static ConfigDatabase getInstance() {
        // Double-checked locking: the volatile field makes the first check lock-free, and the
        // second check under the lock stops two threads from both building the database.
        if (instance == null) {
            synchronized (ConfigDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContextHolder.appContext, ConfigDatabase.class,
                            ConfigDbConstants.DB_NAME).build();
                    // Write-ahead logging is switched off on the open helper.
                    instance.getOpenHelper().setWriteAheadLoggingEnabled(false);
                }
            }
        }
        return instance;
    }
}
