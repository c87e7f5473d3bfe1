package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored config value: key, value, its version and extra data.
 */
@Entity(tableName = "config_key_value_table")
public class ConfigKeyValuePo {
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String key;
    public String value;
    public int version;
    public String extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
