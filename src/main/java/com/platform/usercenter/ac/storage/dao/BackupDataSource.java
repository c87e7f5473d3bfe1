/*
 * Stores and reads user profile rows in the SQLite table user_profileinfo through Room,
 * implementing UserProfileDao by hand. The constructor compiles a 23-column insert-or-replace
 * statement and a delete-all statement against the given RoomDatabase. The write methods run these
 * inside a transaction that commits only when the statement finishes without throwing. observeAll
 * returns LiveData that re-reads the table whenever Room's invalidation tracker reports a change
 * to it, and maps the first row back into a UserProfileInfo, or null when the table is empty. The
 * binding order in the insert and the by-name column lookups in the reader both have to stay in
 * step with the table's columns.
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

import com.platform.usercenter.ac.storage.table.UserProfileInfo;

import java.util.concurrent.Callable;

/**
 * Every database call goes through the one RoomDatabase passed to the constructor, so
 * transactions, statement reuse and change tracking all come from that instance.
 */
public final class BackupDataSource implements UserProfileDao {
    /**
     * Shared by every method here, both for opening transactions and for reaching the invalidation
     * tracker that drives observeAll.
     */
    private final RoomDatabase database;
    /**
     * Holds a compiled INSERT OR REPLACE for a whole UserProfileInfo. Room reuses the compiled
     * statement across calls instead of preparing it again each time.
     */
    private final EntityInsertionAdapter<UserProfileInfo> insertAdapter;
    /**
     * A reusable compiled DELETE. It must be acquired before use and released afterwards, as
     * deleteAll does.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * The statements are only described here and are not run. Room prepares each one lazily on
     * first use, so building this object touches no table.
     */
    public BackupDataSource(RoomDatabase database) {
        this.database = database;
        // bind and createQuery must agree: parameter N in bind fills the Nth column listed in the
        // INSERT, counting from 1.
        this.insertAdapter = new EntityInsertionAdapter<UserProfileInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserProfileInfo value) {
                // The id goes to the first placeholder, which the query wraps in nullif, so an id
                // of 0 is stored as NULL. For example, id 0 is written as NULL, while id 7 is
                // written as 7.
                statement.bindLong(1, value.getId());
                // Android's bindString rejects a null value, so each nullable string column checks
                // first and binds SQL NULL instead. The same pattern repeats for every String
                // field below.
                if (value.getAccountName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAccountName());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCountry());
                }
                if (value.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserName());
                }
                if (value.getAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatarUrl());
                }
                if (value.getRealName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRealName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLastName());
                }
                if (value.getFirstName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFirstName());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBirthday());
                }
                if (value.getSex() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSex());
                }
                if (value.getMaskedMobile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMaskedMobile());
                }
                if (value.getMaskedEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getMaskedEmail());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStatus());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // observeAll turns it back with a non-zero test.
                statement.bindLong(14, value.getNameHasModified() ? 1 : 0);
                // Stored the same way as nameHasModified, with 1 for true and 0 for false.
                statement.bindLong(15, value.getEmergencyContactHasRebind() ? 1 : 0);
                if (value.getRebindMobileAuditStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getRebindMobileAuditStatus());
                }
                // Bound as a primitive long, so this column is never NULL; it holds whatever the
                // getter returns, including 0.
                statement.bindLong(17, value.getLatestLoginRecordStamp());
                if (value.getDeviceId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getDeviceId());
                }
                // A primitive int widened to long for binding. Like the timestamp, it never
                // becomes NULL.
                statement.bindLong(19, value.getPrivacyAuthorizationStatus());
                if (value.getUnbindContact() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getUnbindContact());
                }
                if (value.getMobileConflictResolvingUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getMobileConflictResolvingUrl());
                }
                if (value.getEmailConflictResolvingUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getEmailConflictResolvingUrl());
                }
                // ssoid is the last of the 23 parameters. It must stay last to match the final
                // column in the INSERT column list.
                if (value.getSsoid() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getSsoid());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key, such as an equal id, be
                // deleted and the new row written in its place. Repeated inserts of one profile
                // therefore overwrite it rather than failing.
                return "INSERT OR REPLACE INTO `user_profileinfo` (`id`,`accountName`,`country`,`userName`,`avatarUrl`,`realName`,`lastName`,`firstName`,`birthday`,`sex`,`maskedMobile`,`maskedEmail`,`status`,`nameHasModified`,`emergencyContactHasRebind`,`rebindMobileAuditStatus`,`latestLoginRecordStamp`,`deviceId`,`privacyAuthorizationStatus`,`unbindContact`,`mobileConflictResolvingUrl`,`emailConflictResolvingUrl`,`ssoid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The update adapter is built but never kept or used
        new EntityDeletionOrUpdateAdapter<UserProfileInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserProfileInfo value) {
                // The first 23 parameters fill the SET clause in the same column order as the
                // insert. The 24th, bound at the end, feeds the WHERE clause.
                statement.bindLong(1, value.getId());
                if (value.getAccountName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAccountName());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCountry());
                }
                if (value.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserName());
                }
                if (value.getAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatarUrl());
                }
                if (value.getRealName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRealName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLastName());
                }
                if (value.getFirstName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFirstName());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBirthday());
                }
                if (value.getSex() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSex());
                }
                if (value.getMaskedMobile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMaskedMobile());
                }
                if (value.getMaskedEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getMaskedEmail());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStatus());
                }
                // Flags are written as 1 or 0, matching how the insert stores them.
                statement.bindLong(14, value.getNameHasModified() ? 1 : 0);
                statement.bindLong(15, value.getEmergencyContactHasRebind() ? 1 : 0);
                if (value.getRebindMobileAuditStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getRebindMobileAuditStatus());
                }
                statement.bindLong(17, value.getLatestLoginRecordStamp());
                if (value.getDeviceId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getDeviceId());
                }
                statement.bindLong(19, value.getPrivacyAuthorizationStatus());
                if (value.getUnbindContact() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getUnbindContact());
                }
                if (value.getMobileConflictResolvingUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getMobileConflictResolvingUrl());
                }
                if (value.getEmailConflictResolvingUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getEmailConflictResolvingUrl());
                }
                if (value.getSsoid() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getSsoid());
                }
                // The id is bound a second time for WHERE `id` = ?, so the row to change is picked
                // by the entity's own id. For example, a profile with id 3 updates only the row
                // whose id is 3.
                statement.bindLong(24, value.getId());
            }

            @Override
            public String createQuery() {
                // UPDATE OR REPLACE lets a changed unique value overwrite a conflicting row
                // instead of aborting the update.
                return "UPDATE OR REPLACE `user_profileinfo` SET `id` = ?,`accountName` = ?,`country` = ?,`userName` = ?,`avatarUrl` = ?,`realName` = ?,`lastName` = ?,`firstName` = ?,`birthday` = ?,`sex` = ?,`maskedMobile` = ?,`maskedEmail` = ?,`status` = ?,`nameHasModified` = ?,`emergencyContactHasRebind` = ?,`rebindMobileAuditStatus` = ?,`latestLoginRecordStamp` = ?,`deviceId` = ?,`privacyAuthorizationStatus` = ?,`unbindContact` = ?,`mobileConflictResolvingUrl` = ?,`emailConflictResolvingUrl` = ?,`ssoid` = ? WHERE `id` = ?";
            }
        };
        // SharedSQLiteStatement hands out one compiled statement and tracks whether it is in use.
        // A second caller gets a fresh statement rather than sharing a busy one.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM user_profileinfo";
                return _query;
            }
        };
    }

    /**
     * Removes every profile row in one transaction. Room's invalidation tracker then sees the
     * table change, and any LiveData from observeAll re-queries and emits null.
     */
    @Override
    public void deleteAll() {
        // Room throws here if the call is made inside a coroutine-based transaction on the wrong
        // thread, rather than letting a blocking write deadlock against it.
        database.assertNotSuspendingTransaction();
        // Acquire happens before the transaction begins, and release happens in finally after it
        // ends. The statement is therefore returned to the pool even when the delete throws.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when the delete did not throw. Without this mark, endTransaction rolls
            // back the delete.
            database.setTransactionSuccessful();
        } finally {
            // endTransaction must run before release, so the statement is no longer in use by an
            // open transaction when it goes back to the pool.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Wraps the interface's default replace in a single transaction, so all the writes it makes
     * commit together or roll back together.
     */
    @Override
    public void replace(UserProfileInfo userProfileInfo) {
        database.beginTransaction();
        try {
            // Calls the default body declared in UserProfileDao. Any DAO calls it makes on this
            // object join the transaction opened above, because Room transactions nest on the same
            // connection.
            UserProfileDao.super.replace(userProfileInfo);
            // Marks success only after the default body returns normally. An exception skips this
            // line, and endTransaction then rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes one profile through the insert adapter. Because of OR REPLACE and nullif on the id,
     * this can either overwrite a matching row or add a new one.
     */
    @Override
    public void insert(UserProfileInfo userProfileInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the entity through bind above and then executes the INSERT OR
            // REPLACE on the current connection.
            this.insertAdapter.insert(userProfileInfo);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs whether or not the insert threw, so the transaction never stays open. Without
            // setTransactionSuccessful it rolls back.
            this.database.endTransaction();
        }

    }

    /**
     * The returned LiveData runs the query off the main thread while it has active observers. It
     * runs it again each time user_profileinfo is invalidated by a write through this database,
     * such as insert, replace or deleteAll here.
     */
    @Override
    public LiveData<UserProfileInfo> observeAll() {
        final String _sql = "SELECT * FROM user_profileinfo";
        // RoomSQLiteQuery objects come from a shared pool. The second argument, 0, is the number
        // of bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the tracker which table to watch. false means the callable is
        // not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user_profileinfo"}, false, new Callable<UserProfileInfo>() {
            @Override
            public UserProfileInfo call() throws Exception {
                // Opens a fresh cursor on every emission. The false and null arguments ask for no
                // cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name rather than by position, so the column order
                    // from SELECT * does not matter. A missing column throws instead of reading
                    // the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfMaskedMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedMobile");
                    final int _cursorIndexOfMaskedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedEmail");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfNameHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "nameHasModified");
                    final int _cursorIndexOfEmergencyContactHasRebind = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyContactHasRebind");
                    final int _cursorIndexOfRebindMobileAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rebindMobileAuditStatus");
                    final int _cursorIndexOfLatestLoginRecordStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestLoginRecordStamp");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfPrivacyAuthorizationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyAuthorizationStatus");
                    final int _cursorIndexOfUnbindContact = CursorUtil.getColumnIndexOrThrow(_cursor, "unbindContact");
                    final int _cursorIndexOfMobileConflictResolvingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileConflictResolvingUrl");
                    final int _cursorIndexOfEmailConflictResolvingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConflictResolvingUrl");
                    // ssoid is read before the other columns because it is a constructor argument
                    // rather than a setter value.
                    final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
                    final UserProfileInfo _result;
                    // Only the first row is mapped, even if the table holds several. An empty
                    // table yields null, which the LiveData emits as its value.
                    if (_cursor.moveToFirst()) {
                        final String _tmpSsoid;
                        _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
                        // The object is created with ssoid, and every other column is copied in
                        // afterwards through setters. A string column holding NULL arrives as a
                        // null field.
                        _result = new UserProfileInfo(_tmpSsoid);
                        // The id is read with getInt, so a stored NULL id comes back as 0.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        final String _tmpAccountName;
                        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        _result.setAccountName(_tmpAccountName);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        _result.setCountry(_tmpCountry);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _result.setUserName(_tmpUserName);
                        final String _tmpAvatarUrl;
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        _result.setAvatarUrl(_tmpAvatarUrl);
                        final String _tmpRealName;
                        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
                        _result.setRealName(_tmpRealName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        _result.setLastName(_tmpLastName);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        _result.setFirstName(_tmpFirstName);
                        final String _tmpBirthday;
                        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        _result.setBirthday(_tmpBirthday);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                        _result.setSex(_tmpSex);
                        final String _tmpMaskedMobile;
                        _tmpMaskedMobile = _cursor.getString(_cursorIndexOfMaskedMobile);
                        _result.setMaskedMobile(_tmpMaskedMobile);
                        final String _tmpMaskedEmail;
                        _tmpMaskedEmail = _cursor.getString(_cursorIndexOfMaskedEmail);
                        _result.setMaskedEmail(_tmpMaskedEmail);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final boolean _tmpNameHasModified;
                        // Turns the stored 1 or 0 back into a boolean. Any non-zero value, for
                        // example 2, reads as true.
                        _tmpNameHasModified = _cursor.getInt(_cursorIndexOfNameHasModified) != 0;
                        _result.setNameHasModified(_tmpNameHasModified);
                        final boolean _tmpEmergencyContactHasRebind;
                        _tmpEmergencyContactHasRebind = _cursor.getInt(_cursorIndexOfEmergencyContactHasRebind) != 0;
                        _result.setEmergencyContactHasRebind(_tmpEmergencyContactHasRebind);
                        final String _tmpRebindMobileAuditStatus;
                        _tmpRebindMobileAuditStatus = _cursor.getString(_cursorIndexOfRebindMobileAuditStatus);
                        _result.setRebindMobileAuditStatus(_tmpRebindMobileAuditStatus);
                        final long _tmpLatestLoginRecordStamp;
                        // getLong returns 0 for a NULL column, so a missing timestamp reads as 0.
                        _tmpLatestLoginRecordStamp = _cursor.getLong(_cursorIndexOfLatestLoginRecordStamp);
                        _result.setLatestLoginRecordStamp(_tmpLatestLoginRecordStamp);
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final int _tmpPrivacyAuthorizationStatus;
                        // Read as an int, the same width the getter supplies on insert.
                        _tmpPrivacyAuthorizationStatus = _cursor.getInt(_cursorIndexOfPrivacyAuthorizationStatus);
                        _result.setPrivacyAuthorizationStatus(_tmpPrivacyAuthorizationStatus);
                        final String _tmpUnbindContact;
                        _tmpUnbindContact = _cursor.getString(_cursorIndexOfUnbindContact);
                        _result.setUnbindContact(_tmpUnbindContact);
                        final String _tmpMobileConflictResolvingUrl;
                        _tmpMobileConflictResolvingUrl = _cursor.getString(_cursorIndexOfMobileConflictResolvingUrl);
                        _result.setMobileConflictResolvingUrl(_tmpMobileConflictResolvingUrl);
                        final String _tmpEmailConflictResolvingUrl;
                        _tmpEmailConflictResolvingUrl = _cursor.getString(_cursorIndexOfEmailConflictResolvingUrl);
                        _result.setEmailConflictResolvingUrl(_tmpEmailConflictResolvingUrl);
                    } else {
                        // No row means no profile. Observers receive null rather than an
                        // exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws,
                    // so no database window is left open between emissions.
                    _cursor.close();
                }
            }

            // The pooled query is shared by every run of this callable, so it can only be released
            // once the callable itself is no longer reachable.
            @Override
            protected void finalize() {
                // Returns the RoomSQLiteQuery to Room's pool so later queries can reuse it.
                _statement.release();
            }
        });
    }
}
