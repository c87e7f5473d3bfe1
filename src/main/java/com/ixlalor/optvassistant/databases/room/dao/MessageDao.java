/*
 * Declares the Room queries for the messages table: an observable list per device, deletion by
 * entity, a single insert, and a status update that is keyed by msg_id rather than by the uid
 * primary key.
 */
package com.ixlalor.optvassistant.databases.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixlalor.optvassistant.databases.room.model.OPMessage;

import java.util.List;

@Dao
public interface MessageDao {

    @Query("SELECT * FROM messages WHERE device_id=:targetDeviceId")
    LiveData<List<OPMessage>> getMessagesByDevice(String targetDeviceId);

    @Delete
    void delete(OPMessage... items);

    @Insert
    void insert(OPMessage item);

    @Query("UPDATE messages SET status= :state WHERE msg_id= :msgId")
    void updateStatus(String msgId, int state);
}
