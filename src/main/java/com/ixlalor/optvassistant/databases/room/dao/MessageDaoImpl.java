/*
 * Implements MessageDao on a RoomDatabase by pairing each DAO method with a prepared SQL
 * statement: an insertion adapter, a uid-keyed deletion adapter and a shared status-update
 * statement, all built once in the constructor. Each write method first asserts that no suspending
 * transaction is open. It then runs between beginTransaction and endTransaction and marks success
 * only after its statement returns, so an exception rolls the write back. The read returns
 * LiveData from the invalidation tracker, which reruns the query whenever the messages table
 * changes.
 */
package com.ixlalor.optvassistant.databases.room.dao;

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

import com.ixlalor.optvassistant.databases.room.model.OPMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDaoImpl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Binds the ten OPMessage columns for INSERT OR ABORT, and every insert call reuses it.
   */
  private final EntityInsertionAdapter<OPMessage> __insertionAdapterOfOPMessage;

  private final EntityDeletionOrUpdateAdapter<OPMessage> __deletionAdapterOfOPMessage;

  /**
   * A SharedSQLiteStatement lets updateStatus reuse one compiled statement through acquire and
   * release instead of compiling the SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOPMessage = new EntityInsertionAdapter<OPMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `messages` (`uid`,`device_id`,`msg_id`,`message`,`timeStamp`,`contentType`,`path`,`status`,`duration`,`templateId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OPMessage value) {
        // Parameter indexes follow the column list in createQuery; reordering either side would
        // put values in the wrong columns.
        stmt.bindLong(1, value.getUid());
        // Nullable string fields are bound with bindNull when the getter returns null. Primitive
        // fields (timeStamp, contentType, status, duration, templateId) cannot be null and go
        // straight through bindLong.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        stmt.bindLong(5, value.getTimeStamp());
        stmt.bindLong(6, value.getContentType());
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getTemplateId());
      }
    };
    this.__deletionAdapterOfOPMessage = new EntityDeletionOrUpdateAdapter<OPMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on uid only, so an OPMessage whose uid is not in the table deletes
        // nothing.
        return "DELETE FROM `messages` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OPMessage value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // The update adapter is created but never kept or used
    new EntityDeletionOrUpdateAdapter<OPMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `messages` SET `uid` = ?,`device_id` = ?,`msg_id` = ?,`message` = ?,`timeStamp` = ?,`contentType` = ?,`path` = ?,`status` = ?,`duration` = ?,`templateId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OPMessage value) {
        stmt.bindLong(1, value.getUid());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        stmt.bindLong(5, value.getTimeStamp());
        stmt.bindLong(6, value.getContentType());
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getTemplateId());
        stmt.bindLong(11, value.getUid());
      }
    };
    // The status update is keyed by msg_id, not uid, so every row that shares the given msg_id is
    // updated.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET status= ? WHERE msg_id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OPMessage item) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOPMessage.insert(item);
      // This is reached only when insert did not throw, and endTransaction then commits. Otherwise
      // it rolls back; for example, a duplicate uid aborts and nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OPMessage... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each item in turn inside this one transaction, so either all listed
      // rows go or, on an exception, none do. An empty array executes no statement and simply
      // commits.
      __deletionAdapterOfOPMessage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(String msgId, int state) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. It
    // must be handed back through release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Index 1 is status and index 2 is msg_id, matching the order of the ? marks in the SQL.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    // A null msgId binds NULL, and msg_id= NULL is never true in SQL, so no row is updated.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so an unknown msgId completes without error and
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement returns to the pool even when the update
      // throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OPMessage>> getMessagesByDevice(String targetDeviceId) {
    final String _sql = "SELECT * FROM messages WHERE device_id=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It stays bound
    // for the LiveData's lifetime and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null device id binds NULL, and device_id=NULL matches nothing, so the list comes back
    // empty.
    if (targetDeviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDeviceId);
    }
    // The tables array names what to observe, and false means the callable runs outside a
    // transaction. Room runs the callable on its query executor while the LiveData is active, and
    // again after each invalidation of messages, such as an insert, delete or updateStatus here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<OPMessage>>() {
      @Override
      public List<OPMessage> call() throws Exception {
        // maybeCopy false keeps the cursor as returned instead of copying it into memory, and null
        // means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          // Pre-sizing with getCount makes the list capacity match the row count.
          final List<OPMessage> _result = new ArrayList<OPMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpTemplateId;
            _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
            // The constructor takes every persisted field except uid, which is set afterwards
            // through setUid; checked and enabled keep their defaults.
            final OPMessage _item = new OPMessage(_tmpDeviceId,_tmpMsgId,_tmpMessage,_tmpTimeStamp,_tmpContentType,_tmpPath,_tmpStatus,_tmpDuration,_tmpTemplateId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping exception does not leak it; the next
          // invalidation reruns the query with a new cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
