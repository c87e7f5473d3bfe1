package com.platform.usercenter.ac.storage.datahandle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.platform.usercenter.ac.storage.db.UserCenterDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Moving the old account table into the room tables.
 */
@RunWith(RobolectricTestRunner.class)
public class SQLiteToRoomDataSourceTest {

    @Test
    public void failedRestoreKeepsTheOldAccountTable() {
        Application app = ApplicationProvider.getApplicationContext();
        UserCenterDataBase db = Room.inMemoryDatabaseBuilder(app, UserCenterDataBase.class)
                .allowMainThreadQueries().build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("CREATE TABLE DBAccountEntity (authToken TEXT, accountName TEXT, ssoid TEXT)");
        // a row without its ssoid: the restore of it fails
        sql.execSQL("INSERT INTO DBAccountEntity VALUES ('TOKEN_7f3a9c', 'alice', NULL)");

        assertNull(new SQLiteToRoomDataSource(db).restore().getTransformData());
        try (Cursor cursor = db.query("select * from DBAccountEntity", null)) {
            assertEquals(1, cursor.getCount());
        }
        db.close();
    }
}
