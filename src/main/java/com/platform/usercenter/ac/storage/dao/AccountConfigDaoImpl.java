package com.platform.usercenter.ac.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.ac.storage.table.AccountConfig;

import java.util.concurrent.Callable;

/**
 * Room access to the account_config table of CoreDataBase, written as Room's generated DAOs are.
 */
public final class AccountConfigDaoImpl implements AccountConfigDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AccountConfig> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public AccountConfigDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<AccountConfig>(roomDatabase) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_config` (`_uid`,`config_key`,`config_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountConfig value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getConfigKey());
        stmt.bindString(3, value.getConfigValue());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        return "DELETE FROM account_config WHERE config_key = ?";
      }
    };
  }

  @Override
  public void insert(final AccountConfig data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    stmt.bindString(1, key);
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(stmt);
    }
  }

  @Override
  public void replaceConfig(final String key, final AccountConfig data) {
    database.beginTransaction();
    try {
      AccountConfigDao.super.replaceConfig(key, data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<AccountConfig> getConfig(final String key) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account_config WHERE config_key = ?", 1);
    statement.bindString(1, key);
    return database.getInvalidationTracker().createLiveData(new String[]{"account_config"}, false, new Callable<AccountConfig>() {
      @Override
      public AccountConfig call() throws Exception {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_uid");
          final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_key");
          final int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_value");
          AccountConfig result = null;
          if (cursor.moveToFirst()) {
            result = new AccountConfig(cursor.getString(keyIndex), cursor.getString(valueIndex));
            result.setUid(cursor.getInt(uidIndex));
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }
}
