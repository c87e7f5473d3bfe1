/*
 * Wraps one SQLiteDatabase handle so callers share a single writable connection. Insert, update
 * and delete catch SQLiteFullException, log it and return a neutral result instead of throwing,
 * while queries pass straight through. Transactions are split into beginTransaction and
 * commitTransaction, which callers must pair on the same thread.
 */
package com.ixlalor.optvassistant.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.ixlalor.tv.util.Logger;

public class DatabaseWrapper {
    private final SQLiteDatabase db;

    DatabaseWrapper(Context context, SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() {
        this.db.beginTransaction();
    }


    /**
     * Returns the number of deleted rows, or 0 when the disk is full and the exception was logged.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        int count = 0;
        try {
            count = this.db.delete(table, whereClause, whereArgs);
        } catch (SQLiteFullException e) {
            Logger.errorWithThrowable("OPDatabaseWrapper", "Database full, unable to delete", e);
        }
        return count;
    }

    /**
     * Marks the open transaction successful and then ends it in a finally block, so endTransaction
     * runs even if marking throws; it must follow beginTransaction.
     */
    public void commitTransaction() {
        try {
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the new row id, or -1 when the disk is full, the same value SQLiteDatabase.insert
     * returns on its own insert errors.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        long id = -1;
        try {
            id = this.db.insert(table, nullColumnHack, values);
        } catch (SQLiteFullException e) {
            Logger.errorWithThrowable("OPDatabaseWrapper", "Database full, unable to insert", e);
        }
        return id;
    }


    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return this.db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }


    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return this.db.rawQuery(sql, selectionArgs);
    }


    /**
     * Returns the count of changed rows, or 0 when the disk is full.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        int count = 0;
        try {
            count = this.db.update(table, values, whereClause, whereArgs);
        } catch (SQLiteFullException e) {
            Logger.errorWithThrowable("OPDatabaseWrapper", "Database full, unable to update", e);
        }
        return count;
    }
}
