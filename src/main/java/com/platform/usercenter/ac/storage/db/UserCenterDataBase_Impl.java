package com.platform.usercenter.ac.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.platform.usercenter.ac.storage.dao.AccountDaoImpl;
import com.platform.usercenter.ac.storage.dao.AccountInfoDao;
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens, validates and clears the two tables behind UserCenterDataBase: the accounts (user_tb)
 * and the tokens issued to apps (secondary_token_tb, whose rows go with their account row). The
 * schema is the one UserCenterMigration creates. The DAO fields are volatile so the
 * double-checked getters below publish fully built instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCenterDataBase_Impl extends UserCenterDataBase {
  private volatile AccountInfoDao accountInfoDao;

  private volatile SecondaryTokenDao secondaryTokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 114000. A schema change needs a matching edit in createAllTables, in
    // onValidateSchema and in the identity hash, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(114000) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tb` (`ssoid` TEXT NOT NULL, `primaryToken` TEXT NOT NULL, `refreshTicket` TEXT, `userName` TEXT NOT NULL, `country` TEXT, `isNeed2Bind` INTEGER NOT NULL, `isNameModified` INTEGER NOT NULL, `autoTokenExpirationTime` INTEGER NOT NULL, `avatar` TEXT, `deviceId` TEXT, `accountName` TEXT NOT NULL, `alive` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, `userTime` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`ssoid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_token_tb` (`userId` TEXT NOT NULL, `pkg` TEXT NOT NULL, `pkgSign` TEXT NOT NULL, `secondaryToken` TEXT NOT NULL, `userTime` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`pkg`, `pkgSign`), FOREIGN KEY(`userId`) REFERENCES `user_tb`(`ssoid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_secondary_token_tb_pkg_pkgSign` ON `secondary_token_tb` (`pkg`, `pkgSign`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_secondary_token_tb_userId` ON `secondary_token_tb` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc461604776260e864ac86bc5a2a4b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_token_tb`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The token rows reference their account row, so the foreign keys are enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserTb = new HashMap<String, TableInfo.Column>(15);
        _columnsUserTb.put("ssoid", new TableInfo.Column("ssoid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("primaryToken", new TableInfo.Column("primaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("refreshTicket", new TableInfo.Column("refreshTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("isNeed2Bind", new TableInfo.Column("isNeed2Bind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("isNameModified", new TableInfo.Column("isNameModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("autoTokenExpirationTime", new TableInfo.Column("autoTokenExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("alive", new TableInfo.Column("alive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("loginStatus", new TableInfo.Column("loginStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("userTime", new TableInfo.Column("userTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTb = new TableInfo("user_tb", _columnsUserTb, _foreignKeysUserTb, _indicesUserTb);
        final TableInfo _existingUserTb = TableInfo.read(_db, "user_tb");
        if (! _infoUserTb.equals(_existingUserTb)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tb(com.platform.usercenter.ac.storage.table.AccountInfo).\n"
                  + " Expected:\n" + _infoUserTb + "\n"
                  + " Found:\n" + _existingUserTb);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondaryTokenTb = new HashMap<String, TableInfo.Column>(6);
        _columnsSecondaryTokenTb.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("pkgSign", new TableInfo.Column("pkgSign", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("secondaryToken", new TableInfo.Column("secondaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("userTime", new TableInfo.Column("userTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryTokenTb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSecondaryTokenTb.add(new TableInfo.ForeignKey("user_tb", "CASCADE", "CASCADE", Arrays.asList("userId"), Arrays.asList("ssoid")));
        final HashSet<TableInfo.Index> _indicesSecondaryTokenTb = new HashSet<TableInfo.Index>(2);
        _indicesSecondaryTokenTb.add(new TableInfo.Index("index_secondary_token_tb_pkg_pkgSign", true, Arrays.asList("pkg","pkgSign")));
        _indicesSecondaryTokenTb.add(new TableInfo.Index("index_secondary_token_tb_userId", false, Arrays.asList("userId")));
        final TableInfo _infoSecondaryTokenTb = new TableInfo("secondary_token_tb", _columnsSecondaryTokenTb, _foreignKeysSecondaryTokenTb, _indicesSecondaryTokenTb);
        final TableInfo _existingSecondaryTokenTb = TableInfo.read(_db, "secondary_token_tb");
        if (! _infoSecondaryTokenTb.equals(_existingSecondaryTokenTb)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_token_tb(com.platform.usercenter.ac.storage.table.SecondaryToken).\n"
                  + " Expected:\n" + _infoSecondaryTokenTb + "\n"
                  + " Found:\n" + _existingSecondaryTokenTb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "efc461604776260e864ac86bc5a2a4b7", "efc461604776260e864ac86bc5a2a4b7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_tb","secondary_token_tb");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `secondary_token_tb`");
      _db.execSQL("DELETE FROM `user_tb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccountInfoDao getUserCenterDao() {
    if (accountInfoDao != null) {
      return accountInfoDao;
    } else {
      synchronized(this) {
        if(accountInfoDao == null) {
          accountInfoDao = new AccountDaoImpl(this);
        }
        return accountInfoDao;
      }
    }
  }

  @Override
  public SecondaryTokenDao getSecondaryTokenDao() {
    if (secondaryTokenDao != null) {
      return secondaryTokenDao;
    } else {
      synchronized(this) {
        if(secondaryTokenDao == null) {
          secondaryTokenDao = new SecondaryTokenDaoImpl(this);
        }
        return secondaryTokenDao;
      }
    }
  }
}
