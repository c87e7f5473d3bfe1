package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Reads and writes of the config key/value table.
 */
@Dao
public interface ConfigKeyValueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ConfigKeyValuePo entity);

    @Update
    void update(ConfigKeyValuePo... entity);

    @Query("delete from config_key_value_table where config_key_value_table.`key` == :key")
    void deleteByKey(String key);

    @Query("select * from config_key_value_table where config_key_value_table.`key` == :key")
    ConfigKeyValuePo selectByKey(String key);
}
