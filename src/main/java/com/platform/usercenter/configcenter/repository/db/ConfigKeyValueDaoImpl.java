/*
 * Data access for config_key_value_table on Room's runtime helpers. Inserts replace conflicting
 * rows, updates match rows by id, and deletes and lookups match the key column. Each write runs in
 * its own transaction, which commits only after the statement succeeds and is otherwise rolled
 * back by endTransaction.
 */
package com.platform.usercenter.configcenter.repository.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigKeyValueDaoImpl implements ConfigKeyValueDao {
    private final RoomDatabase __db;

    /**
     * Inserts with OR REPLACE, so a row that breaks a uniqueness constraint is deleted and
     * replaced instead of failing.
     */
    private final EntityInsertionAdapter<ConfigKeyValuePo> __insertionAdapterOfConfigKeyValueTable;

    private final EntityDeletionOrUpdateAdapter<ConfigKeyValuePo> __updateAdapterOfConfigKeyValueTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    public ConfigKeyValueDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigKeyValueTable = new EntityInsertionAdapter<ConfigKeyValuePo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and leaves the table to assign the id;
                // any other id is written as given.
                return "INSERT OR REPLACE INTO `config_key_value_table` (`id`,`key`,`value`,`version`,`extra`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigKeyValuePo value) {
                stmt.bindLong(1, value.getId());
                // Nullable strings are bound with bindNull, because bindString does not accept
                // null.
                if (value.key == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.value);
                }
                stmt.bindLong(4, value.version);
                if (value.extra == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.extra);
                }
            }
        };
        this.__updateAdapterOfConfigKeyValueTable = new EntityDeletionOrUpdateAdapter<ConfigKeyValuePo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw, which rolls
                // back the enclosing transaction.
                return "UPDATE OR ABORT `config_key_value_table` SET `id` = ?,`key` = ?,`value` = ?,`version` = ?,`extra` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigKeyValuePo value) {
                stmt.bindLong(1, value.getId());
                if (value.key == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.value);
                }
                stmt.bindLong(4, value.version);
                if (value.extra == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.extra);
                }
                // The sixth argument feeds the WHERE clause, so the row is found by the entity's
                // id, and the id itself is written back unchanged.
                stmt.bindLong(6, value.getId());
            }
        };
        // One compiled delete statement is reused; each call must acquire it and release it
        // afterwards.
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from config_key_value_table where config_key_value_table.`key` == ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(ConfigKeyValuePo entity) {
        // Throws if called from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigKeyValueTable.insert(entity);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // step is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ConfigKeyValuePo... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All given entities are updated inside one transaction, so a failure on any of them
            // leaves none changed.
            __updateAdapterOfConfigKeyValueTable.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(String key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and key == NULL is never true in SQL, so nothing is deleted.
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement is returned for reuse even when the
            // delete throws.
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    @Override
    public ConfigKeyValuePo selectByKey(String key) {
        final String _sql = "select * from config_key_value_table where config_key_value_table.`key` == ?";
        // Takes a pooled query object sized for one argument; it is given back in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, and the lookup throws if the table
            // lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final ConfigKeyValuePo _result;
            // Only the first row is read: no match gives null, and when several rows share a key
            // the rest are ignored. For a null key the comparison matches nothing, so the result
            // is null.
            if (_cursor.moveToFirst()) {
                _result = new ConfigKeyValuePo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.key = _cursor.getString(_cursorIndexOfKey);
                _result.value = _cursor.getString(_cursorIndexOfValue);
                _result.version = _cursor.getInt(_cursorIndexOfVersion);
                _result.extra = _cursor.getString(_cursorIndexOfExtra);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
