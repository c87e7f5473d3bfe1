package com.ixlalor.optvassistant.databases.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlalor.optvassistant.databases.room.dao.MessageDao;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;

/**
 * The message board's local store: the messages sent to each TV and their delivery state.
 */
@Database(entities = {OPMessage.class}, version = 1, exportSchema = false)
public abstract class MessageBoardDatabase extends RoomDatabase {
    private static final String DB_NAME = "message_board.db";
    private static volatile MessageBoardDatabase instance;

    public abstract MessageDao messageDao();

    public static MessageBoardDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageBoardDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MessageBoardDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
