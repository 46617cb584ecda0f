/*
 * Stores and reads the achievement counters sessions, dayStreak, seconds and numStreakFreeze in
 * the UserAchievementActivity table through Room. An insert-or-replace and a delete keyed on id
 * sit beside four single-column UPDATE statements. Each UPDATE is compiled once in the
 * constructor, reused through acquire and release, and fixed to the row with id 1. Reads take the
 * row with the smallest id, either as a LiveData that refreshes when the table changes or as
 * blocking scalar queries that fall back to 0 on an empty table. Updates target id 1 while reads
 * take the lowest id, so the two agree only when that row has id 1, and the update methods change
 * nothing until a row with id 1 exists.
 */
package com.app.features.db.dao;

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

import com.app.features.useCase.UserAchievementActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAchievementActivityDao_Impl implements UserAchievementActivityDao {
  // Database handle that every statement and transaction here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAchievementActivity> __insertionAdapterOfUserAchievementActivity;

  // Deletes by id alone; the other fields of the object passed in are never bound.
  private final EntityDeletionOrUpdateAdapter<UserAchievementActivity> __deletionAdapterOfUserAchievementActivity;

  // One reusable compiled UPDATE per counter. A SharedSQLiteStatement hands out its cached
  // statement from acquire and must get it back through release after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessions;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDayStreak;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeconds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFreezeStreakNum;

  public UserAchievementActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAchievementActivity = new EntityInsertionAdapter<UserAchievementActivity>(__db) {
      @Override
      public String createQuery() {
        // The column order sessions, dayStreak, seconds, numStreakFreeze, id fixes the positions
        // used in bind. OR REPLACE overwrites a row that conflicts on a uniqueness constraint
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserAchievementActivity` (`sessions`,`dayStreak`,`seconds`,`numStreakFreeze`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAchievementActivity value) {
        // The three counters are bound directly as longs; numStreakFreeze is the only column this
        // insert may set to NULL.
        stmt.bindLong(1, value.getSessions());
        stmt.bindLong(2, value.getDayStreak());
        stmt.bindLong(3, value.getSeconds());
        if (value.getNumStreakFreeze() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumStreakFreeze());
        }
        // id is bound last, at position 5, matching its place in the column list.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfUserAchievementActivity = new EntityDeletionOrUpdateAdapter<UserAchievementActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserAchievementActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAchievementActivity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed to id 1: if no row has that id, the update touches nothing and does not create
        // one.
        final String _query = "UPDATE UserAchievementActivity SET sessions = ? WHERE id = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDayStreak = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserAchievementActivity SET dayStreak = ? WHERE id = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeconds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserAchievementActivity SET seconds = ? WHERE id = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFreezeStreakNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserAchievementActivity SET numStreakFreeze = ? WHERE id = 1";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction, so a failure leaves the table unchanged.
  @Override
  public void addUserAchievementActivity(final UserAchievementActivity userAchievementActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAchievementActivity.insert(userAchievementActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes whatever row has the object's id; if none matches, nothing is removed and no error is
  // raised.
  @Override
  public void removeUserAchievementActivity(final UserAchievementActivity userAchievementActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserAchievementActivity.handle(userAchievementActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the new value before opening the transaction, then runs the update. Its finally block
  // both ends the transaction and returns the statement to the shared holder, so the next caller
  // can reuse it even after an exception. The other three update methods follow the same steps.
  // For example, updateSessions(5) sets sessions to 5 on row 1 only.
  @Override
  public void updateSessions(final int newSessions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSessions);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessions.release(_stmt);
    }
  }

  // Overwrites dayStreak on row 1 with the given value; it does not add to the stored value.
  @Override
  public void updateDayStreak(final int newDayStreak) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDayStreak.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newDayStreak);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDayStreak.release(_stmt);
    }
  }

  // Overwrites seconds on row 1, replacing the stored value instead of adding to it.
  @Override
  public void updateSeconds(final int newSeconds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeconds.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSeconds);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeconds.release(_stmt);
    }
  }

  // Binds the int as a long, so this path never writes NULL into numStreakFreeze, though the
  // insert path can.
  @Override
  public void updateFreezeStreakNum(final int newnumStreakFreeze) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFreezeStreakNum.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newnumStreakFreeze);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFreezeStreakNum.release(_stmt);
    }
  }

  // LiveData of the lowest-id row. It is re-queried in a transaction on Room's executor whenever
  // the UserAchievementActivity table is invalidated, and it holds null while the table is empty.
  @Override
  public LiveData<UserAchievementActivity> getUserAchievementActivity() {
    final String _sql = "SELECT * FROM UserAchievementActivity ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserAchievementActivity"}, true, new Callable<UserAchievementActivity>() {
      @Override
      public UserAchievementActivity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
            final int _cursorIndexOfDayStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStreak");
            final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
            final int _cursorIndexOfNumStreakFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "numStreakFreeze");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final UserAchievementActivity _result;
            if(_cursor.moveToFirst()) {
              final int _tmpSessions;
              _tmpSessions = _cursor.getInt(_cursorIndexOfSessions);
              final int _tmpDayStreak;
              _tmpDayStreak = _cursor.getInt(_cursorIndexOfDayStreak);
              final int _tmpSeconds;
              _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
              final Integer _tmpNumStreakFreeze;
              if (_cursor.isNull(_cursorIndexOfNumStreakFreeze)) {
                _tmpNumStreakFreeze = null;
              } else {
                _tmpNumStreakFreeze = _cursor.getInt(_cursorIndexOfNumStreakFreeze);
              }
              _result = new UserAchievementActivity(_tmpSessions,_tmpDayStreak,_tmpSeconds,_tmpNumStreakFreeze);
              // id is not a constructor argument, so it is copied in through the setter after
              // construction.
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, because every
      // refresh of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read on the calling thread with no transaction. An empty table returns 0, which
  // callers cannot tell apart from a stored zero.
  @Override
  public int getSessions() {
    final String _sql = "SELECT sessions FROM UserAchievementActivity ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0, because the query selects only the sessions column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after each call, because no LiveData holds this query.
      _statement.release();
    }
  }

  // Same steps as getSessions, applied to the seconds column, with 0 returned for an empty table.
  @Override
  public int getSeconds() {
    final String _sql = "SELECT seconds FROM UserAchievementActivity ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's DefaultImpls, passing this DAO so the shared implementation runs
  // against this instance.
  @Override
  public void addSession(final int sessions) {
    UserAchievementActivityDao.DefaultImpls.addSession(this, sessions);
  }

  // Delegates to DefaultImpls in the same way, for seconds.
  @Override
  public void addSeconds(final int seconds) {
    UserAchievementActivityDao.DefaultImpls.addSeconds(this, seconds);
  }

  // Empty, because every column here maps to a primitive or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
