/*
 * Keeps a table of downloaded sessions, storing each `SessionItem` as serialised text through
 * `DataConverter`. Rows can be removed in two ways: by the entity's id, or by every row whose
 * stored text equals a given `SessionItem`'s serialised form. Each write opens and commits its own
 * transaction. The list comes back as `LiveData`, newest id first, and refreshes after any change
 * to the table. The by-session delete reuses one pooled statement that must be released after each
 * use.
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

import com.app.features.db.DataConverter;
import com.app.features.model.DownloadedSessionItem;
import com.app.features.model.SessionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  /**
   * Inserts whole entities; its query and bindings are defined in the anonymous class below.
   */
  private final EntityInsertionAdapter<DownloadedSessionItem> __insertionAdapterOfDownloadedSessionItem;

  private final EntityDeletionOrUpdateAdapter<DownloadedSessionItem> __deletionAdapterOfDownloadedSessionItem;

  /**
   * Pooled delete-by-session statement. Each `acquire` must be paired with a `release`, or later
   * calls build a fresh statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveSessionItemFromDownload;

  private final DataConverter __dataConverter = new DataConverter();

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedSessionItem = new EntityInsertionAdapter<DownloadedSessionItem>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite generates the key; a nonzero id
        // that already exists leaves the existing row untouched under INSERT OR IGNORE.
        return "INSERT OR IGNORE INTO `DownloadedSessionItem` (`session`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedSessionItem value) {
        final String _tmp;
        // A session that serialises to null is stored as NULL in the session column.
        _tmp = __dataConverter.fromSessionItemToString(value.getSession());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Binds the id to the second placeholder, the one inside nullif.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfDownloadedSessionItem = new EntityDeletionOrUpdateAdapter<DownloadedSessionItem>(__db) {
      @Override
      public String createQuery() {
        // Removes only the row with the entity's id, whatever its session text.
        return "DELETE FROM `DownloadedSessionItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedSessionItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemoveSessionItemFromDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the serialised session text exactly, with no wildcards and case kept.
        final String _query = "DELETE FROM DownloadedSessionItem WHERE session = ?";
        return _query;
      }
    };
  }

  @Override
  public void addSessionToDownload(final DownloadedSessionItem sessionItem) {
    // Blocking write; throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only once `setTransactionSuccessful` runs; an exception leaves the
    // transaction to roll back in `finally`.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadedSessionItem.insert(sessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSessionFromDownload(final DownloadedSessionItem sessionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects nothing if no row has this id.
      __deletionAdapterOfDownloadedSessionItem.handle(sessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSessionItemFromDownload(final SessionItem sessionItem) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement if it is free, or a new one if it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSessionItemFromDownload.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Equal items give equal text, so this can delete several rows. For example, the same session
    // inserted twice with id 0 gets two generated ids, and both rows go in one call.
    _tmp = __dataConverter.fromSessionItemToString(sessionItem);
    if (_tmp == null) {
      // If the item serialises to null, = NULL matches no row and nothing is deleted.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The argument is bound before the transaction opens, so only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after `endTransaction` even on failure, so the pooled statement is always handed
      // back.
      __preparedStmtOfRemoveSessionItemFromDownload.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DownloadedSessionItem>> getDownloadList() {
    // Highest id first. For example, rows with ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM DownloadedSessionItem ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable on observation and after each change to `DownloadedSessionItem`, inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadedSessionItem"}, true, new Callable<List<DownloadedSessionItem>>() {
      @Override
      public List<DownloadedSessionItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Looks up columns by name on each run; a missing column throws.
            final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<DownloadedSessionItem> _result = new ArrayList<DownloadedSessionItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DownloadedSessionItem _item;
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfSession) ? null : _cursor.getString(_cursorIndexOfSession);
              final SessionItem _tmpSession;
              // A NULL session column reaches the converter as null.
              _tmpSession = __dataConverter.fromStringToSessionItem(_tmp);
              // The constructor takes only the session, so the id is set after construction.
              _item = new DownloadedSessionItem(_tmpSession);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // Marks the read successful; the cursor closes before the outer `finally` ends the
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
        // Releases the pooled query statement when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no outside converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
