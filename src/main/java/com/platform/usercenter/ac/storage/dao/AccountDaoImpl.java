/*
 * Stores and reads account rows in the SQLite table user_tb through Room. The constructor builds
 * one insert statement, several update statements that each rewrite a subset of columns for the
 * row matching an ssoid, and one delete statement. Each write method runs one of these inside its
 * own transaction, so a failed write leaves the table unchanged. Reads map every column of the
 * matching rows into AccountInfo objects, either once (getAll, findByAlive) or as LiveData that
 * re-runs the query whenever user_tb changes. The state shared across calls is the database handle
 * plus the reusable compiled statements.
 */
package com.platform.usercenter.ac.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.UpdateAccountName;
import com.platform.usercenter.ac.storage.table.UpdateAvatar;
import com.platform.usercenter.ac.storage.table.UpdateDeviceId;
import com.platform.usercenter.ac.storage.table.UpdateJson;
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus;
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket;
import com.platform.usercenter.ac.storage.table.UpdateTokenTime;
import com.platform.usercenter.ac.storage.table.UpdateUserName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AccountInfoDao against a RoomDatabase passed in by the caller; instances hold no
 * account data themselves, only statement holders tied to that database.
 */
public final class AccountDaoImpl implements AccountInfoDao {
  /**
   * Supplies transactions, the invalidation tracker for observeByAlive, and the connection every
   * adapter and query runs on.
   */
  private final RoomDatabase database;

  /**
   * Compiles the 15-column INSERT OR REPLACE once and reuses it; insert and insertAll both go
   * through it.
   */
  private final EntityInsertionAdapter<AccountInfo> insertionAdapter;

  /**
   * Each update adapter below pairs one SQL UPDATE with a bind method for one small entity type,
   * and handle() binds the entity then executes the statement.
   */
  private final EntityDeletionOrUpdateAdapter<UpdateLoginStatus> loginStatusUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UpdateUserName> userNameUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UpdateAvatar> avatarUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UpdateAccountName> accountNameUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UpdateDeviceId> deviceIdUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UpdatePrimaryTokenAndTicket> tokenUpdateAdapter;

  /**
   * Holds the compiled DELETE for deleteBySsoid; acquire/release around each use lets the compiled
   * statement be reused between calls.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Only wires adapters to the given database; nothing touches the database until a DAO method is
   * called.
   */
  public AccountDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    // Placeholder slots 1–15 must follow the column order in createQuery exactly, because binding
    // is by position; adding a column means changing both lists together.
    this.insertionAdapter = new EntityInsertionAdapter<AccountInfo>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
        // Nullable text fields take a null branch so a missing value is stored as SQL NULL rather
        // than failing; for example, an AccountInfo with no avatar leaves slot 9 NULL.
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getPrimaryToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrimaryToken());
        }
        if (value.getRefreshTicket() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshTicket());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        // These three numeric fields are bound with no null branch; getAll reads them back with
        // getInt/getLong into the same AccountInfo constructor slots.
        stmt.bindLong(6, value.isNeed2Bind());
        stmt.bindLong(7, value.isNameModified());
        stmt.bindLong(8, value.getAutoTokenExpirationTime());
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountName());
        }
        if (value.getAlive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlive());
        }
        if (value.getLoginStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginStatus());
        }
        if (value.getUserTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserTime());
        }
        if (value.getJson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJson());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts on a unique or primary-key constraint deletes
        // the old row first, so all 15 columns are overwritten, not merged.
        return "INSERT OR REPLACE INTO `user_tb` (`ssoid`,`primaryToken`,`refreshTicket`,`userName`,`country`,`isNeed2Bind`,`isNameModified`,`autoTokenExpirationTime`,`avatar`,`deviceId`,`accountName`,`alive`,`loginStatus`,`userTime`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Every update statement sets ssoid to itself and filters on it; the value is bound twice,
    // once as the SET value and once in the WHERE clause.
    this.loginStatusUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateLoginStatus>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateLoginStatus value) {
        // Slot 1 is the SET value for ssoid; writing the same value back leaves the row's key
        // unchanged.
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getLoginStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginStatus());
        }
        // The WHERE slot; if ssoid is null, the clause becomes ssoid = NULL, which SQL never
        // treats as true, so no row changes and no error is raised.
        if (value.getSsoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; because callers run
        // it inside a transaction, that transaction is also rolled back.
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`loginStatus` = ? WHERE `ssoid` = ?";
      }
    };
    // Writes userName and isNameModified together, so the name and its modified flag cannot get
    // out of step in the stored row.
    this.userNameUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateUserName>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateUserName value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        // The flag sits in slot 3 between the name and the WHERE ssoid, matching the SET order in
        // the query below.
        stmt.bindLong(3, value.isNameModified());
        if (value.getSsoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`userName` = ?,`isNameModified` = ? WHERE `ssoid` = ?";
      }
    };
    new EntityDeletionOrUpdateAdapter<UpdateJson>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateJson value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
        if (value.getSsoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`json` = ? WHERE `ssoid` = ?";
      }
    };
    // Rewrites only the avatar column; the other 13 columns of the matched row keep their stored
    // values.
    this.avatarUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateAvatar>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateAvatar value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getSsoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`avatar` = ? WHERE `ssoid` = ?";
      }
    };
    // Updates accountName and isNeed2Bind in one statement, so both values land together or
    // neither does.
    this.accountNameUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateAccountName>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateAccountName value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountName());
        }
        // The value comes from getNeed2Bind and is bound as an integer into slot 3, the
        // isNeed2Bind column.
        stmt.bindLong(3, value.getNeed2Bind());
        if (value.getSsoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`accountName` = ?,`isNeed2Bind` = ? WHERE `ssoid` = ?";
      }
    };
    new EntityDeletionOrUpdateAdapter<UpdateTokenTime>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateTokenTime value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        stmt.bindLong(2, value.getAutoTokenExpirationTime());
        if (value.getSsoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`autoTokenExpirationTime` = ? WHERE `ssoid` = ?";
      }
    };
    // Rewrites only deviceId for the matched ssoid; if no row matches, the update affects zero
    // rows and does not throw.
    this.deviceIdUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateDeviceId>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateDeviceId value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getSsoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`deviceId` = ? WHERE `ssoid` = ?";
      }
    };
    // Replaces primaryToken and refreshTicket in a single statement, so a reader never sees a new
    // token paired with an old ticket from this write.
    this.tokenUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdatePrimaryTokenAndTicket>(roomDatabase) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatePrimaryTokenAndTicket value) {
        if (value.getSsoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsoid());
        }
        if (value.getPrimaryToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrimaryToken());
        }
        if (value.getRefreshTicket() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshTicket());
        }
        // Slot 4 is the WHERE key; the token and ticket occupy slots 2 and 3 between the two ssoid
        // bindings.
        if (value.getSsoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSsoid());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tb` SET `ssoid` = ?,`primaryToken` = ?,`refreshTicket` = ? WHERE `ssoid` = ?";
      }
    };
    // Unlike the entity adapters, this statement binds its argument in the calling method rather
    // than in a bind override.
    this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tb WHERE ssoid = ?";
        return _query;
      }
    };
  }

  /**
   * If the insert throws, the finally block ends the transaction without the success mark, so the
   * row is not written.
   */
  @Override
  public void insert(AccountInfo singleUser) {
    // Room's guard that throws when this blocking call is made while a suspending transaction is
    // active.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(singleUser);
      // Marking success must come after the write and before endTransaction; only then does
      // endTransaction commit instead of rolling back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All rows go in one transaction, so one failing row rolls back the whole list; an empty list
   * commits an empty transaction and writes nothing.
   */
  @Override
  public void insertAll(List<AccountInfo> singleUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter runs the same compiled INSERT OR REPLACE once per element, in list order, so a
      // later duplicate replaces an earlier one from the same list.
      insertionAdapter.insert(singleUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets loginStatus for the row whose ssoid matches the argument, inside a transaction like the
   * other writes.
   */
  @Override
  public void updateLoginStatus(UpdateLoginStatus update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so a missing
      // row goes unnoticed by the caller.
      loginStatusUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row as an AccountInfo in the order SQLite returns them (there is no ORDER BY);
   * an empty table yields an empty list, never null.
   */
  @Override
  public List<AccountInfo> getAll() {
    final String _sql = "SELECT * FROM user_tb";
    // Takes a pooled query object sized for zero arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means the cursor is returned as-is rather than copied, and null means no cancellation
    // signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws right
      // away rather than reading the wrong data.
      final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
      final int _cursorIndexOfPrimaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryToken");
      final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTicket");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIsNeed2Bind = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeed2Bind");
      final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameModified");
      final int _cursorIndexOfAutoTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTokenExpirationTime");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The initial capacity comes from the cursor row count, so the list does not regrow while
      // rows are added.
      final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountInfo _item;
        final String _tmpSsoid;
        _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
        final String _tmpPrimaryToken;
        _tmpPrimaryToken = _cursor.getString(_cursorIndexOfPrimaryToken);
        final String _tmpRefreshTicket;
        _tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final int _tmpIsNeed2Bind;
        // A NULL in these numeric columns reads back as 0 through getInt/getLong, so null and zero
        // cannot be told apart after a read.
        _tmpIsNeed2Bind = _cursor.getInt(_cursorIndexOfIsNeed2Bind);
        final int _tmpIsNameModified;
        _tmpIsNameModified = _cursor.getInt(_cursorIndexOfIsNameModified);
        final long _tmpAutoTokenExpirationTime;
        _tmpAutoTokenExpirationTime = _cursor.getLong(_cursorIndexOfAutoTokenExpirationTime);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final String _tmpAlive;
        _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
        final String _tmpLoginStatus;
        _tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
        final String _tmpUserTime;
        _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        // Constructor arguments follow the same 15-column order as the insert binding; reordering
        // one side without the other would swap fields silently.
        _item = new AccountInfo(_tmpSsoid,_tmpPrimaryToken,_tmpRefreshTicket,_tmpUserName,_tmpCountry,_tmpIsNeed2Bind,_tmpIsNameModified,_tmpAutoTokenExpirationTime,_tmpAvatar,_tmpDeviceId,_tmpAccountName,_tmpAlive,_tmpLoginStatus,_tmpUserTime,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after its
      // result set is no longer in use, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose alive column equals the argument, or null if there is none; with
   * several matches, which one comes first is not fixed, since there is no ORDER BY.
   */
  @Override
  public AccountInfo findByAlive(String alive) {
    final String _sql = "SELECT * FROM user_tb WHERE alive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and alive = NULL never matches, so a null argument always yields
    // null.
    if (alive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alive);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
      final int _cursorIndexOfPrimaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryToken");
      final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTicket");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIsNeed2Bind = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeed2Bind");
      final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameModified");
      final int _cursorIndexOfAutoTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTokenExpirationTime");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final AccountInfo _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpSsoid;
        _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
        final String _tmpPrimaryToken;
        _tmpPrimaryToken = _cursor.getString(_cursorIndexOfPrimaryToken);
        final String _tmpRefreshTicket;
        _tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final int _tmpIsNeed2Bind;
        _tmpIsNeed2Bind = _cursor.getInt(_cursorIndexOfIsNeed2Bind);
        final int _tmpIsNameModified;
        _tmpIsNameModified = _cursor.getInt(_cursorIndexOfIsNameModified);
        final long _tmpAutoTokenExpirationTime;
        _tmpAutoTokenExpirationTime = _cursor.getLong(_cursorIndexOfAutoTokenExpirationTime);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final String _tmpAlive;
        _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
        final String _tmpLoginStatus;
        _tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
        final String _tmpUserTime;
        _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _result = new AccountInfo(_tmpSsoid,_tmpPrimaryToken,_tmpRefreshTicket,_tmpUserName,_tmpCountry,_tmpIsNeed2Bind,_tmpIsNameModified,_tmpAutoTokenExpirationTime,_tmpAvatar,_tmpDeviceId,_tmpAccountName,_tmpAlive,_tmpLoginStatus,_tmpUserTime,_tmpJson);
      } else {
        // No matching row produces null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes userName and isNameModified for the row with the given ssoid.
   */
  @Override
  public void updateUserName(UpdateUserName update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the shared userName update statement; it is a silent no-op when no stored row has the
      // given ssoid.
      userNameUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates accountName and isNeed2Bind for the matching ssoid inside one transaction.
   */
  @Override
  public void updateAccountName(UpdateAccountName update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An OR ABORT failure throws out of handle before setTransactionSuccessful, so the finally
      // block rolls back.
      accountNameUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Commits the new token and ticket atomically for the matching ssoid; nothing is written if no
   * row matches.
   */
  @Override
  public void updatePrimaryTokenAndTicket(UpdatePrimaryTokenAndTicket update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      tokenUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the other updates, limited to the avatar column.
   */
  @Override
  public void updateAvatar(UpdateAvatar update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      avatarUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes only deviceId; as with every update here, the ssoid itself is never changed.
   */
  @Override
  public void updateDeviceId(UpdateDeviceId update) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deviceIdUpdateAdapter.handle(update);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Unlike findByAlive, this does not query right away; the returned LiveData runs the query when
   * it becomes active and again after each change to user_tb.
   */
  @Override
  public LiveData<AccountInfo> observeByAlive(String alive) {
    final String _sql = "SELECT * FROM user_tb WHERE alive = ?";
    // The argument is bound once here and the same bound query object is reused for every re-run,
    // so later calls with other values need their own LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alive);
    }
    // Watching "user_tb" makes any committed write through this DAO's insert, update or delete
    // methods trigger a fresh query; false means the callable is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"user_tb"}, false, new Callable<AccountInfo>() {
      @Override
      public AccountInfo call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, which is why this path
        // has no assertNotSuspendingTransaction check.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
          final int _cursorIndexOfPrimaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryToken");
          final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTicket");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfIsNeed2Bind = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeed2Bind");
          final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameModified");
          final int _cursorIndexOfAutoTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTokenExpirationTime");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
          final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final AccountInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSsoid;
            _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
            final String _tmpPrimaryToken;
            _tmpPrimaryToken = _cursor.getString(_cursorIndexOfPrimaryToken);
            final String _tmpRefreshTicket;
            _tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final int _tmpIsNeed2Bind;
            _tmpIsNeed2Bind = _cursor.getInt(_cursorIndexOfIsNeed2Bind);
            final int _tmpIsNameModified;
            _tmpIsNameModified = _cursor.getInt(_cursorIndexOfIsNameModified);
            final long _tmpAutoTokenExpirationTime;
            _tmpAutoTokenExpirationTime = _cursor.getLong(_cursorIndexOfAutoTokenExpirationTime);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            final String _tmpAlive;
            _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
            final String _tmpLoginStatus;
            _tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
            final String _tmpUserTime;
            _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _result = new AccountInfo(_tmpSsoid,_tmpPrimaryToken,_tmpRefreshTicket,_tmpUserName,_tmpCountry,_tmpIsNeed2Bind,_tmpIsNameModified,_tmpAutoTokenExpirationTime,_tmpAvatar,_tmpDeviceId,_tmpAccountName,_tmpAlive,_tmpLoginStatus,_tmpUserTime,_tmpJson);
          } else {
            // An absent match emits null to observers, and a later insert of a matching row emits
            // the new object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the callable is finalized, because every re-run
      // reuses it; releasing it in call() would break the next run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes the row with the given ssoid; a null argument deletes nothing, because ssoid = NULL
   * never matches.
   */
  @Override
  public void deleteBySsoid(String ssoid) {
    database.assertNotSuspendingTransaction();
    // The compiled statement is acquired before binding; if another caller is using it at the same
    // time, a separate statement is created instead.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    if (ssoid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ssoid);
    }
    // The transaction starts after binding, so a failure during acquire or bind never leaves a
    // transaction open.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction and runs even when the delete throws, so the shared
      // statement can be reused by the next call.
      deleteStatement.release(_stmt);
    }
  }
}
