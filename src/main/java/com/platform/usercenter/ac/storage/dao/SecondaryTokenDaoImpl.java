/*
 * Stores rows of secondary_token_tb as SecondaryToken objects and reads them back, either alone or
 * paired with the matching user_tb row as an AccountAndSecondaryToken. insertAll writes through
 * the insertion adapter, and getAll reads the whole table. findByPkg and observeByPkg share the
 * same two-step read. They query tokens by package and signature, collect the userIds into an
 * ArrayMap, and pass that map to loadAccountInfos, which fills it from user_tb by ssoid. Only then
 * is the first token row paired with its account. The only state the methods share is the database
 * handle and the insertion adapter built in the constructor.
 */
package com.platform.usercenter.ac.storage.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Needed for the casts of the ArrayMap to Map in loadAccountInfos, where each batch's results are
 * merged back into the caller's map.
 */
@SuppressWarnings("unchecked")
public final class SecondaryTokenDaoImpl implements SecondaryTokenDao {
	/**
	 * Database that every query, transaction and statement in this class runs against.
	 */
	private final RoomDatabase __db;
	
	/**
	 * Built once in the constructor and reused by insertAll for every row it writes.
	 */
	private final EntityInsertionAdapter<SecondaryToken> __insertionAdapterOfSecondaryToken;
	
	public SecondaryTokenDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		// The placeholder order must match the column order in the INSERT and the bind indexes
		// below. With OR REPLACE, a row that conflicts with an existing one on a unique constraint
		// replaces it instead of failing.
		this.__insertionAdapterOfSecondaryToken = new EntityInsertionAdapter<SecondaryToken>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `secondary_token_tb` (`userId`,`pkg`,`pkgSign`,`secondaryToken`,`userTime`,`json`) VALUES (?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, SecondaryToken value) {
				if (value.getUserId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getUserId());
				}
				if (value.getPkg() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getPkg());
				}
				if (value.getPkgSign() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getPkgSign());
				}
				if (value.getSecondaryToken() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getSecondaryToken());
				}
				if (value.getUserTime() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getUserTime());
				}
				if (value.getJson() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getJson());
				}
			}
		};
		new EntityDeletionOrUpdateAdapter<SecondaryToken>(__db) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `secondary_token_tb` SET `userId` = ?,`pkg` = ?,`pkgSign` = ?,`secondaryToken` = ?,`userTime` = ?,`json` = ? WHERE `pkg` = ? AND `pkgSign` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, SecondaryToken value) {
				if (value.getUserId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getUserId());
				}
				if (value.getPkg() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getPkg());
				}
				if (value.getPkgSign() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getPkgSign());
				}
				if (value.getSecondaryToken() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getSecondaryToken());
				}
				if (value.getUserTime() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getUserTime());
				}
				if (value.getJson() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getJson());
				}
				if (value.getPkg() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getPkg());
				}
				if (value.getPkgSign() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getPkgSign());
				}
			}
		};
		new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM secondary_token_tb";
				return _query;
			}
		};
	}
	
	
	@Override
	public List<SecondaryToken> getAll() {
		final String _sql = "SELECT * FROM secondary_token_tb";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column positions are looked up once before the loop, and a missing column throws
			// here instead of yielding nulls, unlike loadAccountInfos, which tolerates missing
			// columns.
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
			final int _cursorIndexOfPkgSign = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSign");
			final int _cursorIndexOfSecondaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryToken");
			final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
			final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
			// The list is pre-sized to the row count, and each row becomes one SecondaryToken
			// whose constructor takes the six columns in table order.
			final List<SecondaryToken> _result = new ArrayList<SecondaryToken>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SecondaryToken _item;
				final String _tmpUserId;
				_tmpUserId = _cursor.getString(_cursorIndexOfUserId);
				final String _tmpPkg;
				_tmpPkg = _cursor.getString(_cursorIndexOfPkg);
				final String _tmpPkgSign;
				_tmpPkgSign = _cursor.getString(_cursorIndexOfPkgSign);
				final String _tmpSecondaryToken;
				_tmpSecondaryToken = _cursor.getString(_cursorIndexOfSecondaryToken);
				final String _tmpUserTime;
				_tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
				final String _tmpJson;
				_tmpJson = _cursor.getString(_cursorIndexOfJson);
				_item = new SecondaryToken(_tmpUserId,_tmpPkg,_tmpPkgSign,_tmpSecondaryToken,_tmpUserTime,_tmpJson);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public void insertAll(final List<SecondaryToken> secondaryTokens) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfSecondaryToken.insert(secondaryTokens);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public AccountAndSecondaryToken findByPkg(final String pkg, final String pkgSign) {
		final String _sql = "SELECT * FROM secondary_token_tb WHERE pkg = ? AND pkgSign = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// A null argument binds as SQL NULL, and because pkg = NULL is never true in SQLite, a
		// null pkg or pkgSign matches no rows and the method returns null.
		int _argIndex = 1;
		if (pkg == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, pkg);
		}
		_argIndex = 2;
		if (pkgSign == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, pkgSign);
		}
		__db.assertNotSuspendingTransaction();
		// The token query and the account query run in one transaction so both see the same
		// database state; the transaction is marked successful only after the result is built.
		__db.beginTransaction();
		try {
			final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
			try {
				final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
				final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
				final int _cursorIndexOfPkgSign = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSign");
				final int _cursorIndexOfSecondaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryToken");
				final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
				final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
				// First pass: every userId in the result set becomes a key with a null value, and
				// the map drops duplicates, so the account query asks for each id once.
				final ArrayMap<String, AccountInfo> _collectionAccountList = new ArrayMap<String, AccountInfo>();
				while (_cursor.moveToNext()) {
					final String _tmpKey;
					_tmpKey = _cursor.getString(_cursorIndexOfUserId);
					_collectionAccountList.put(_tmpKey, null);
				}
				// Rewinds the cursor after the key scan. moveToFirst below then reads only the
				// first matching row, so when several rows match, the others contribute keys only.
				_cursor.moveToPosition(-1);
				// Fills the map's values in place with AccountInfo rows from user_tb whose ssoid
				// equals the key.
				loadAccountInfos(_collectionAccountList);
				final AccountAndSecondaryToken _result;
				if(_cursor.moveToFirst()) {
					final SecondaryToken _tmpSecondaryToken;
					// The embedded entity stays null only when all of its columns are null
					if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfPkg) && _cursor.isNull(_cursorIndexOfPkgSign) && _cursor.isNull(_cursorIndexOfSecondaryToken) && _cursor.isNull(_cursorIndexOfUserTime) && _cursor.isNull(_cursorIndexOfJson))) {
						final String _tmpUserId;
						_tmpUserId = _cursor.getString(_cursorIndexOfUserId);
						final String _tmpPkg;
						_tmpPkg = _cursor.getString(_cursorIndexOfPkg);
						final String _tmpPkgSign;
						_tmpPkgSign = _cursor.getString(_cursorIndexOfPkgSign);
						final String _tmpToken;
						_tmpToken = _cursor.getString(_cursorIndexOfSecondaryToken);
						final String _tmpUserTime;
						_tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
						final String _tmpJson;
						_tmpJson = _cursor.getString(_cursorIndexOfJson);
						_tmpSecondaryToken = new SecondaryToken(_tmpUserId,_tmpPkg,_tmpPkgSign,_tmpToken,_tmpUserTime,_tmpJson);
					} else {
						_tmpSecondaryToken = null;
					}
					final AccountInfo _tmpAccountInfo;
					final String _tmpKey_1;
					// If no user_tb row has this userId as its ssoid, the null left by the first
					// pass remains, and the result holds the token with a null AccountInfo. A null
					// userId never matches, since ssoid IN (NULL) is never true.
					_tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
					_tmpAccountInfo = _collectionAccountList.get(_tmpKey_1);
					_result = new AccountAndSecondaryToken(_tmpSecondaryToken,_tmpAccountInfo);
				} else {
					_result = null;
				}
				__db.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public LiveData<AccountAndSecondaryToken> observeByPkg(final String pkg, final String pkgSign) {
		final String _sql = "SELECT * FROM secondary_token_tb WHERE pkg = ? AND pkgSign = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (pkg == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, pkg);
		}
		_argIndex = 2;
		if (pkgSign == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, pkgSign);
		}
		// Both tables are watched because the result depends on each: a change in user_tb
		// refreshes the AccountInfo even when the token row is untouched. The true flag declares
		// that the computation uses a transaction, which call() opens itself.
		return __db.getInvalidationTracker().createLiveData(new String[] {"user_tb","secondary_token_tb"}, true, new Callable<AccountAndSecondaryToken>() {
			@Override
			protected void finalize() {
				_statement.release();
			}
			
			@Override
			public AccountAndSecondaryToken call() throws Exception {
				// Same two-step read as findByPkg, inside one transaction so the token and account
				// reads agree each time a watched table changes.
				__db.beginTransaction();
				try {
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
						final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
						final int _cursorIndexOfPkgSign = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSign");
						final int _cursorIndexOfSecondaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryToken");
						final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
						final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
						final ArrayMap<String, AccountInfo> _collectionAccountList = new ArrayMap<String, AccountInfo>();
						while (_cursor.moveToNext()) {
							final String _tmpKey;
							_tmpKey = _cursor.getString(_cursorIndexOfUserId);
							_collectionAccountList.put(_tmpKey, null);
						}
						_cursor.moveToPosition(-1);
						loadAccountInfos(_collectionAccountList);
						final AccountAndSecondaryToken _result;
						if(_cursor.moveToFirst()) {
							final SecondaryToken _tmpSecondaryToken;
							if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfPkg) && _cursor.isNull(_cursorIndexOfPkgSign) && _cursor.isNull(_cursorIndexOfSecondaryToken) && _cursor.isNull(_cursorIndexOfUserTime) && _cursor.isNull(_cursorIndexOfJson))) {
								final String _tmpUserId;
								_tmpUserId = _cursor.getString(_cursorIndexOfUserId);
								final String _tmpPkg;
								_tmpPkg = _cursor.getString(_cursorIndexOfPkg);
								final String _tmpPkgSign;
								_tmpPkgSign = _cursor.getString(_cursorIndexOfPkgSign);
								final String _tmpToken;
								_tmpToken = _cursor.getString(_cursorIndexOfSecondaryToken);
								final String _tmpUserTime;
								_tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
								final String _tmpJson;
								_tmpJson = _cursor.getString(_cursorIndexOfJson);
								_tmpSecondaryToken = new SecondaryToken(_tmpUserId,_tmpPkg,_tmpPkgSign,_tmpToken,_tmpUserTime,_tmpJson);
							} else {
								_tmpSecondaryToken = null;
							}
							final AccountInfo _tmpAccountInfo;
							final String _tmpKey_1;
							_tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
							_tmpAccountInfo = _collectionAccountList.get(_tmpKey_1);
							_result = new AccountAndSecondaryToken(_tmpSecondaryToken,_tmpAccountInfo);
						} else {
							_result = null;
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						// Only the cursor is closed here; the statement must stay usable for the
						// next recomputation.
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}
		});
	}
	
	/**
	 * Fills the given map's values in place. Each key is an ssoid, and after the call its value is
	 * the matching AccountInfo, or still null when no user_tb row has that ssoid. An empty map
	 * returns at once without querying.
	 */
	private void loadAccountInfos(ArrayMap<String, AccountInfo> _map) {
		final Set<String> __mapKeySet = _map.keySet();
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Load in chunks so a single query stays within SQLite's bind parameter limit
		if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
			// Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, loads each batch
			// recursively and copies its values back into the outer map. If the limit is 999, then
			// 2000 keys give batches of 999, 999 and 2, and the last batch is sent after the loop.
			ArrayMap<String, AccountInfo> _tmpInnerMap = new ArrayMap<String, AccountInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				_tmpInnerMap.put(_map.keyAt(_mapIndex), null);
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
					loadAccountInfos(_tmpInnerMap);
					// putAll overwrites this batch's entries in the outer map, including with null
					// for ids that had no account, which matches the null they held before.
					_map.putAll((Map<? extends String, ? extends AccountInfo>) _tmpInnerMap);
					_tmpInnerMap = new ArrayMap<String, AccountInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
					_tmpIndex = 0;
				}
			}
			// Sends the final partial batch; it is skipped when the key count is an exact multiple
			// of the limit, because the loop has already sent every batch.
			if (_tmpIndex > 0) {
				loadAccountInfos(_tmpInnerMap);
				_map.putAll((Map<? extends String, ? extends AccountInfo>) _tmpInnerMap);
			}
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT `ssoid`,`primaryToken`,`refreshTicket`,`userName`,`country`,`isNeed2Bind`,`isNameModified`,`autoTokenExpirationTime`,`avatar`,`deviceId`,`accountName`,`alive`,`loginStatus`,`userTime`,`json` FROM `user_tb` WHERE `ssoid` IN (");
		final int _inputSize = __mapKeySet.size();
		// Appends one ? per key, so for keys a, b and c the query ends in IN (?,?,?), and the loop
		// below binds the keys in key-set order starting at index 1.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			// Missing columns are tolerated here. Without an ssoid column no row can be matched to
			// a key, so the map is left unchanged, and the early return still closes the cursor
			// through the finally block. Any other missing column falls back to null for text and
			// 0 for numbers.
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ssoid");
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfSsoid = CursorUtil.getColumnIndex(_cursor, "ssoid");
			final int _cursorIndexOfPrimaryToken = CursorUtil.getColumnIndex(_cursor, "primaryToken");
			final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndex(_cursor, "refreshTicket");
			final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
			final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
			final int _cursorIndexOfIsNeed2Bind = CursorUtil.getColumnIndex(_cursor, "isNeed2Bind");
			final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndex(_cursor, "isNameModified");
			final int _cursorIndexOfAutoTokenExpirationTime = CursorUtil.getColumnIndex(_cursor, "autoTokenExpirationTime");
			final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
			final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "deviceId");
			final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "accountName");
			final int _cursorIndexOfAlive = CursorUtil.getColumnIndex(_cursor, "alive");
			final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndex(_cursor, "loginStatus");
			final int _cursorIndexOfUserTime = CursorUtil.getColumnIndex(_cursor, "userTime");
			final int _cursorIndexOfJson = CursorUtil.getColumnIndex(_cursor, "json");
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				_tmpKey = _cursor.getString(_itemKeyIndex);
				// Only keys the caller asked for are filled; a row whose ssoid is not a key in the
				// map is skipped.
				if (_map.containsKey(_tmpKey)) {
					final AccountInfo _item_1;
					final String _tmpSsoid;
					if (_cursorIndexOfSsoid == -1) {
						_tmpSsoid = null;
					} else {
						_tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
					}
					final String _tmpPrimaryToken;
					if (_cursorIndexOfPrimaryToken == -1) {
						_tmpPrimaryToken = null;
					} else {
						_tmpPrimaryToken = _cursor.getString(_cursorIndexOfPrimaryToken);
					}
					final String _tmpRefreshTicket;
					if (_cursorIndexOfRefreshTicket == -1) {
						_tmpRefreshTicket = null;
					} else {
						_tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
					}
					final String _tmpUserName;
					if (_cursorIndexOfUserName == -1) {
						_tmpUserName = null;
					} else {
						_tmpUserName = _cursor.getString(_cursorIndexOfUserName);
					}
					final String _tmpCountry;
					if (_cursorIndexOfCountry == -1) {
						_tmpCountry = null;
					} else {
						_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
					}
					final int _tmpIsNeed2Bind;
					if (_cursorIndexOfIsNeed2Bind == -1) {
						_tmpIsNeed2Bind = 0;
					} else {
						_tmpIsNeed2Bind = _cursor.getInt(_cursorIndexOfIsNeed2Bind);
					}
					final int _tmpIsNameModified;
					if (_cursorIndexOfIsNameModified == -1) {
						_tmpIsNameModified = 0;
					} else {
						_tmpIsNameModified = _cursor.getInt(_cursorIndexOfIsNameModified);
					}
					final long _tmpAutoTokenExpirationTime;
					if (_cursorIndexOfAutoTokenExpirationTime == -1) {
						_tmpAutoTokenExpirationTime = 0;
					} else {
						_tmpAutoTokenExpirationTime = _cursor.getLong(_cursorIndexOfAutoTokenExpirationTime);
					}
					final String _tmpAvatar;
					if (_cursorIndexOfAvatar == -1) {
						_tmpAvatar = null;
					} else {
						_tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
					}
					final String _tmpDeviceId;
					if (_cursorIndexOfDeviceId == -1) {
						_tmpDeviceId = null;
					} else {
						_tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
					}
					final String _tmpAccountName;
					if (_cursorIndexOfAccountName == -1) {
						_tmpAccountName = null;
					} else {
						_tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
					}
					final String _tmpAlive;
					if (_cursorIndexOfAlive == -1) {
						_tmpAlive = null;
					} else {
						_tmpAlive = _cursor.getString(_cursorIndexOfAlive);
					}
					final String _tmpLoginStatus;
					if (_cursorIndexOfLoginStatus == -1) {
						_tmpLoginStatus = null;
					} else {
						_tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
					}
					final String _tmpUserTime;
					if (_cursorIndexOfUserTime == -1) {
						_tmpUserTime = null;
					} else {
						_tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
					}
					final String _tmpJson;
					if (_cursorIndexOfJson == -1) {
						_tmpJson = null;
					} else {
						_tmpJson = _cursor.getString(_cursorIndexOfJson);
					}
					_item_1 = new AccountInfo(_tmpSsoid,_tmpPrimaryToken,_tmpRefreshTicket,_tmpUserName,_tmpCountry,_tmpIsNeed2Bind,_tmpIsNameModified,_tmpAutoTokenExpirationTime,_tmpAvatar,_tmpDeviceId,_tmpAccountName,_tmpAlive,_tmpLoginStatus,_tmpUserTime,_tmpJson);
					// If two rows carried the same ssoid, the later one would overwrite the
					// earlier, so the last matching row wins.
					_map.put(_tmpKey, _item_1);
				}
			}
		} finally {
			_cursor.close();
		}
	}
}
