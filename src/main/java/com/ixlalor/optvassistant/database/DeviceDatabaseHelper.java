/*
 * Owns the SQLite file that holds saved TV devices: one process-wide instance lazily opens the
 * writable database and hands out a single shared DatabaseWrapper over it. Calling
 * getWritableDatabase is what makes SQLiteOpenHelper run onCreate for a new file or onUpgrade for
 * a file at an older version.
 */
package com.ixlalor.optvassistant.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlalor.tv.util.Logger;

public class DeviceDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = DeviceDatabaseHelper.class.getSimpleName();
    private static DeviceDatabaseHelper instance = null;
    /**
     * Schema at version 4, including the selected column that onUpgrade adds to older files;
     * onCreate runs each statement in array order.
     */
    private static final String[] createStatements = {"CREATE TABLE devices(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "name TEXT, " +
            "ip TEXT, " +
            "mac TEXT, " +
            "model TEXT, " +
            "bluemac TEXT, " +
            "wifimac TEXT, " +
            "versionname TEXT, " +
            "versionCode INT DEFAULT(0), " +
            "type INT DEFAULT(0), " +
            "activated INT DEFAULT(0), " +
            "selected INT DEFAULT(0), " +
            "addtime INT DEFAULT(0) " +
            ");"};

    private static Object instanceLock = new Object();
    private final Context context;
    private DatabaseWrapper wrapper;
    private final Object wrapperLock = new Object();

    private DeviceDatabaseHelper(Context context) {
        // Version 4 must stay in step with the schema above, because SQLiteOpenHelper compares it
        // with the stored version to choose between onCreate and onUpgrade.
        super(context, "tvinfo_db", null, 4);
        this.context = context;
    }

    /**
     * Only the context from the first call is kept; later callers get the same instance whatever
     * context they pass.
     */
    static DeviceDatabaseHelper getInstance(Context appContext) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new DeviceDatabaseHelper(appContext);
            }
            return instance;
        }
    }

    /**
     * Opens the writable database on the first call only, under its own lock so concurrent callers
     * cannot build two wrappers.
     */
    DatabaseWrapper getWrapper() {
        synchronized (wrapperLock) {
            if (wrapper == null) {
                SQLiteDatabase writableDB = getWritableDatabase();
                wrapper = new DatabaseWrapper(context, writableDB);
            }
            return wrapper;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.debug(TAG, "onCreate");
        for (String sql : createStatements) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug(TAG, "onUpgrade:" + oldVersion + " newVersion:" + newVersion);
        // Databases older than version 4 lack the "selected" column
        if (newVersion > oldVersion && oldVersion < 4) {
            // For example, a version 2 file opened at version 4 gets the column with every
            // existing row set to 0, while new files skip this because onCreate already created
            // the column.
            db.execSQL("ALTER TABLE devices ADD COLUMN selected INT DEFAULT(0)");
        }
    }
}
