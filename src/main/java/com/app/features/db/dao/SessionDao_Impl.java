/*
 * Persists SessionItem rows in SQLite through Room and exposes them as observable data. Writes go
 * through one insertion adapter built in the constructor, which binds the twelve entity fields to
 * the positional parameters of an INSERT OR REPLACE. Reads map every column of every row back into
 * a SessionItem inside a LiveData query that Room re-runs whenever the SessionItem table changes.
 * Both directions keep nulls as SQL NULL and store the two Boolean fields as the integers 1 and 0,
 * so a value written and read back keeps the same fields.
 */
package com.app.features.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.features.model.SessionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Database handle shared by the insertion adapter and the LiveData query; a transaction on it
  // wraps every write and read here.
  private final RoomDatabase __db;

  // Holds one compiled insert statement that Room reuses across calls; it is built once in the
  // constructor against __db.
  private final EntityInsertionAdapter<SessionItem> __insertionAdapterOfSessionItem;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionItem = new EntityInsertionAdapter<SessionItem>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter positions used by bind, from 1 for id to 12
        // for sessionInfo, so adding or reordering a column means changing both places together.
        // OR REPLACE makes a row that conflicts on a uniqueness constraint overwrite the stored
        // one instead of failing.
        return "INSERT OR REPLACE INTO `SessionItem` (`id`,`category`,`audioFileUrl`,`audioFileName`,`sessionImageUrl`,`categoryOrder`,`sessionOrder`,`autoPlay`,`free`,`categoryImageUrl`,`duration`,`sessionInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionItem value) {
        // Each nullable field binds SQL NULL instead of being unboxed, which would throw; the same
        // pattern repeats for every position below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getAudioFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioFileUrl());
        }
        if (value.getAudioFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudioFileName());
        }
        if (value.getSessionImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionImageUrl());
        }
        if (value.getCategoryOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryOrder());
        }
        if (value.getSessionOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSessionOrder());
        }
        // Booleans become integers before binding: true is 1, false is 0, and null stays NULL.
        // This is the inverse of the nonzero test used when reading.
        final Integer _tmp;
        if (value.getAutoPlay() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAutoPlay() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.getFree() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFree() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getCategoryImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryImageUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          // The Float is widened to double for binding, and the read path narrows it back with
          // getFloat, so a stored 12.5f reads back as 12.5f.
          stmt.bindDouble(11, value.getDuration());
        }
        if (value.getSessionInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSessionInfo());
        }
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, endTransaction runs without
  // the success flag and every row from this call is rolled back. An empty list commits an empty
  // transaction.
  @Override
  public void addSessionsToDB(final List<SessionItem> sessionItemList) {
    // Guards against calling this blocking write from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionItem.insert(sessionItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData that runs the SELECT on Room's background executor when it is first
  // observed, and again each time the SessionItem table is invalidated, for example after
  // addSessionsToDB commits. The query is acquired once here and shared by every re-run, which is
  // why it is released in finalize and not after each call.
  @Override
  public LiveData<List<SessionItem>> getSessionListFromDB() {
    final String _sql = "SELECT * FROM SessionItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionItem"}, true, new Callable<List<SessionItem>>() {
      @Override
      public List<SessionItem> call() throws Exception {
        // The read runs in a transaction, as the true argument to createLiveData requests, so all
        // rows come from one consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are looked up by name once per run. A missing column throws instead
            // of reading the wrong position, so the mapping does not depend on the column order in
            // the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileUrl");
            final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileName");
            final int _cursorIndexOfSessionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionImageUrl");
            final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
            final int _cursorIndexOfSessionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionOrder");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPlay");
            final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
            final int _cursorIndexOfCategoryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImageUrl");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSessionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionInfo");
            // Sized from the row count; an empty table yields an empty list, never null.
            final List<SessionItem> _result = new ArrayList<SessionItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SessionItem _item;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpAudioFileUrl;
              if (_cursor.isNull(_cursorIndexOfAudioFileUrl)) {
                _tmpAudioFileUrl = null;
              } else {
                _tmpAudioFileUrl = _cursor.getString(_cursorIndexOfAudioFileUrl);
              }
              final String _tmpAudioFileName;
              if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
                _tmpAudioFileName = null;
              } else {
                _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
              }
              final String _tmpSessionImageUrl;
              if (_cursor.isNull(_cursorIndexOfSessionImageUrl)) {
                _tmpSessionImageUrl = null;
              } else {
                _tmpSessionImageUrl = _cursor.getString(_cursorIndexOfSessionImageUrl);
              }
              final Integer _tmpCategoryOrder;
              if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
                _tmpCategoryOrder = null;
              } else {
                _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
              }
              final Integer _tmpSessionOrder;
              if (_cursor.isNull(_cursorIndexOfSessionOrder)) {
                _tmpSessionOrder = null;
              } else {
                _tmpSessionOrder = _cursor.getInt(_cursorIndexOfSessionOrder);
              }
              final Boolean _tmpAutoPlay;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAutoPlay)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAutoPlay);
              }
              if (_tmp == null) {
                _tmpAutoPlay = null;
              } else {
                // Any nonzero integer reads as true, so a stored 2 also becomes true, while NULL
                // stays null.
                _tmpAutoPlay = _tmp != 0;
              }
              final Boolean _tmpFree;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFree)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFree);
              }
              if (_tmp_1 == null) {
                _tmpFree = null;
              } else {
                _tmpFree = _tmp_1 != 0;
              }
              final String _tmpCategoryImageUrl;
              if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
                _tmpCategoryImageUrl = null;
              } else {
                _tmpCategoryImageUrl = _cursor.getString(_cursorIndexOfCategoryImageUrl);
              }
              final Float _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
              }
              final String _tmpSessionInfo;
              if (_cursor.isNull(_cursorIndexOfSessionInfo)) {
                _tmpSessionInfo = null;
              } else {
                _tmpSessionInfo = _cursor.getString(_cursorIndexOfSessionInfo);
              }
              // Argument order must match SessionItem's constructor parameters; every value, nulls
              // included, passes through unchanged.
              _item = new SessionItem(_tmpId,_tmpCategory,_tmpAudioFileUrl,_tmpAudioFileName,_tmpSessionImageUrl,_tmpCategoryOrder,_tmpSessionOrder,_tmpAutoPlay,_tmpFree,_tmpCategoryImageUrl,_tmpDuration,_tmpSessionInfo);
              _result.add(_item);
            }
            // Success is marked only after every row is mapped, so an exception while reading ends
            // the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the callable itself is garbage collected, since the LiveData
      // may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because neither method here needs a type converter: the Booleans and the Float are
  // mapped inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
