/*
 * Stores, deletes and lists activity entries in the `ActivitySessionItem` table, turning each
 * entry's `SessionItem` into a string column and back through one shared `DataConverter`. Each
 * write runs in its own database transaction, which is rolled back if the statement throws. The
 * list read returns `LiveData` that reruns the same query whenever Room's invalidation tracker
 * reports a change to the table. Inserts replace any row with the same id, and deletes match on id
 * alone.
 */
package com.app.features.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.features.db.DataConverter;
import com.app.features.model.ActivitySessionItem;
import com.app.features.model.SessionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ActivityDao_Impl implements ActivityDao {
  /**
   * The Room database that every adapter and query goes through; it owns the transactions opened
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row whose id already exists is overwritten
   * rather than rejected.
   */
  private final EntityInsertionAdapter<ActivitySessionItem> __insertionAdapterOfActivitySessionItem;

  /**
   * Deletes by primary key only, so the other fields of the passed entity play no part in which
   * row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ActivitySessionItem> __deletionAdapterOfActivitySessionItem;

  /**
   * One converter instance serves both directions, writing in `bind` and reading in the query
   * callable.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitySessionItem = new EntityInsertionAdapter<ActivitySessionItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new key. For example, id 0 inserts
        // a fresh row, while id 5 replaces the row already stored under 5.
        return "INSERT OR REPLACE INTO `ActivitySessionItem` (`sessionItem`,`timePlayed`,`percentListened`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySessionItem value) {
        final String _tmp;
        // A session that serialises to null is stored as SQL NULL rather than as text.
        _tmp = __dataConverter.fromSessionItemToString(value.getSessionItem());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getTimePlayed());
        // `percentListened` is nullable, so null stays NULL instead of becoming 0; `timePlayed` is
        // primitive and is always bound.
        if (value.getPercentListened() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPercentListened());
        }
        // Fills the fourth placeholder, the one wrapped in nullif.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfActivitySessionItem = new EntityDeletionOrUpdateAdapter<ActivitySessionItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActivitySessionItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySessionItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addSessionToActivity(final ActivitySessionItem sessionItem) {
    // Throws if called from inside a suspending transaction, because this blocking write cannot
    // join one.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if `setTransactionSuccessful` is reached; otherwise the `finally`
    // block ends the transaction and rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivitySessionItem.insert(sessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSessionFromActivity(final ActivitySessionItem sessionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is deleted and no error is raised.
      __deletionAdapterOfActivitySessionItem.handle(sessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ActivitySessionItem>> getActivityList() {
    // There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM ActivitySessionItem";
    // Acquired once per `getActivityList` call and reused on every rerun of the `LiveData`; it is
    // released only in `finalize` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable when the `LiveData` is observed and after each change to
    // `ActivitySessionItem`; the true flag asks Room to run it inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActivitySessionItem"}, true, new Callable<List<ActivitySessionItem>>() {
      @Override
      public List<ActivitySessionItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name on each run, and a missing column throws instead of
            // reading a wrong index.
            final int _cursorIndexOfSessionItem = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionItem");
            final int _cursorIndexOfTimePlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timePlayed");
            final int _cursorIndexOfPercentListened = CursorUtil.getColumnIndexOrThrow(_cursor, "percentListened");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is presized to the row count, so it does not grow during the loop.
            final List<ActivitySessionItem> _result = new ArrayList<ActivitySessionItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ActivitySessionItem _item;
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfSessionItem) ? null : _cursor.getString(_cursorIndexOfSessionItem);
              final SessionItem _tmpSessionItem;
              // A NULL column reaches the converter as null.
              _tmpSessionItem = __dataConverter.fromStringToSessionItem(_tmp);
              final long _tmpTimePlayed;
              _tmpTimePlayed = _cursor.getLong(_cursorIndexOfTimePlayed);
              final Integer _tmpPercentListened;
              if (_cursor.isNull(_cursorIndexOfPercentListened)) {
                _tmpPercentListened = null;
              } else {
                // Without the `isNull` check, `getInt` would turn NULL into 0.
                _tmpPercentListened = _cursor.getInt(_cursorIndexOfPercentListened);
              }
              // The constructor takes no id, so the key is set separately after construction.
              _item = new ActivitySessionItem(_tmpSessionItem,_tmpTimePlayed,_tmpPercentListened);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // The cursor is closed in the inner `finally` before the outer one ends the
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query statement once the callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converters have to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
