/*
 * Implements PlaylistDao over the PlaylistSessionItem and PlaylistItem tables. It offers
 * single-row insert, delete and update of playlist sessions, each in its own transaction and
 * throwing if called inside a suspending transaction, plus three LiveData reads that rerun when
 * their tables change. One DataConverter turns sessions into text and back for the write adapters
 * and for __readPlaylistSessionItems, the row reader shared by two of the queries. Each LiveData
 * query keeps a pooled statement that is released only when its callable is finalized.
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
import com.app.features.model.PlaylistItem;
import com.app.features.model.PlaylistSessionItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDao_Impl implements PlaylistDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistSessionItem> __insertionAdapterOfPlaylistSessionItem;

  private final EntityDeletionOrUpdateAdapter<PlaylistSessionItem> __deletionAdapterOfPlaylistSessionItem;

  private final EntityDeletionOrUpdateAdapter<PlaylistSessionItem> __updateAdapterOfPlaylistSessionItem;

  // One converter serves all reads and writes, so the same instance turns a SessionItem into text
  // and back.
  private final DataConverter __dataConverter = new DataConverter();

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistSessionItem = new EntityInsertionAdapter<PlaylistSessionItem>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new key.
        return "INSERT OR IGNORE INTO `PlaylistSessionItem` (`sessionItem`,`orderInPlaylist`,`playlistId`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      // Parameters follow the INSERT's column order: a null converted session binds NULL, and the
      // id goes to the nullif placeholder, so 0 asks for a new key while any other value is kept;
      // with OR IGNORE, a clash on that id skips the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistSessionItem value) {
        final String _tmp;
        _tmp = __dataConverter.fromSessionItemToString(value.getSessionItem());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getOrderInPlaylist());
        stmt.bindLong(3, value.getPlaylistId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfPlaylistSessionItem = new EntityDeletionOrUpdateAdapter<PlaylistSessionItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlaylistSessionItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistSessionItem value) {
        // Only the id matters for a delete; the item's other fields are ignored, and an id with no
        // row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlaylistSessionItem = new EntityDeletionOrUpdateAdapter<PlaylistSessionItem>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure undoes this statement and throws, which also rolls
        // back the transaction in updateSessionInPlaylist.
        return "UPDATE OR ABORT `PlaylistSessionItem` SET `sessionItem` = ?,`orderInPlaylist` = ?,`playlistId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistSessionItem value) {
        final String _tmp;
        _tmp = __dataConverter.fromSessionItemToString(value.getSessionItem());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getOrderInPlaylist());
        stmt.bindLong(3, value.getPlaylistId());
        // The id is bound both as the new value and in the WHERE clause, so the row is found by
        // the item's id and keeps it; an item with id 0 matches no row, because stored ids come
        // from AUTOINCREMENT.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long addSessionToPlaylist(final PlaylistSessionItem playlistSessionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row's id; when OR IGNORE skips the row, the returned value
      // is -1.
      long _result = __insertionAdapterOfPlaylistSessionItem.insertAndReturnId(playlistSessionItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSessionFromPlaylist(final PlaylistSessionItem playlistSessionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistSessionItem.handle(playlistSessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionInPlaylist(final PlaylistSessionItem playlistSessionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistSessionItem.handle(playlistSessionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PlaylistSessionItemList>> getPlaylists() {
    final String _sql = "SELECT * FROM PlaylistItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String _sqlSessions = "SELECT * FROM PlaylistSessionItem ORDER BY orderInPlaylist ASC";
    final RoomSQLiteQuery _statementSessions = RoomSQLiteQuery.acquire(_sqlSessions, 0);
    // Every playlist is listed, also an empty one, each with its sessions in playlist order; the
    // list is read again when either table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaylistItem","PlaylistSessionItem"}, true, new Callable<List<PlaylistSessionItemList>>() {
      @Override
      public List<PlaylistSessionItemList> call() throws Exception {
        // One transaction wraps both reads, so sessions and playlists come from the same state of
        // the database.
        __db.beginTransaction();
        try {
          // Sessions are grouped by playlistId in the order the query returns them, so each group
          // stays sorted by orderInPlaylist. Example: sessions (playlist 2, order 0), (2, 1) and
          // (7, 0) with playlists 2 and 5 give playlist 2 both its sessions in order and playlist
          // 5 an empty list, while the session for 7 has no PlaylistItem row and is not returned.
          final HashMap<Integer, List<PlaylistSessionItem>> _sessionsByPlaylist = new HashMap<Integer, List<PlaylistSessionItem>>();
          for (PlaylistSessionItem _session : __readPlaylistSessionItems(_statementSessions)) {
            List<PlaylistSessionItem> _sessions = _sessionsByPlaylist.get(_session.getPlaylistId());
            if (_sessions == null) {
              _sessions = new ArrayList<PlaylistSessionItem>();
              _sessionsByPlaylist.put(_session.getPlaylistId(), _sessions);
            }
            _sessions.add(_session);
          }
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The result follows PlaylistItem row order, which this query leaves to SQLite since
            // it has no ORDER BY.
            final List<PlaylistSessionItemList> _result = new ArrayList<PlaylistSessionItemList>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PlaylistItem _tmpPlaylistItem;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpPlaylistItem = new PlaylistItem(_tmpName);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpPlaylistItem.setId(_tmpId);
              List<PlaylistSessionItem> _tmpSessionItems = _sessionsByPlaylist.get(_tmpId);
              if (_tmpSessionItems == null) {
                _tmpSessionItems = new ArrayList<PlaylistSessionItem>();
              }
              _result.add(new PlaylistSessionItemList(_tmpPlaylistItem,_tmpSessionItems));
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

      @Override
      protected void finalize() {
        // The pooled statements go back to RoomSQLiteQuery's pool only when this callable is
        // garbage-collected, so they are held while the LiveData keeps it reachable.
        _statement.release();
        _statementSessions.release();
      }
    });
  }

  @Override
  public LiveData<List<PlaylistSessionItem>> getPlaylistSessionsById(final int id) {
    final String _sql = "SELECT * FROM PlaylistSessionItem WHERE playlistId = ? ORDER BY orderInPlaylist ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created; watching another playlist takes a new
    // call.
    _statement.bindLong(_argIndex, id);
    // Only PlaylistSessionItem is watched, so renaming or deleting a PlaylistItem row does not
    // rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaylistSessionItem"}, true, new Callable<List<PlaylistSessionItem>>() {
      @Override
      public List<PlaylistSessionItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<PlaylistSessionItem> _result = __readPlaylistSessionItems(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Integer>> getMaxId() {
    // Gives the largest playlistId among stored sessions, or 0 when the table is empty, and
    // playlists without sessions are not counted. Example: sessions in playlists 3 and 7 give [7],
    // and an empty table gives [0].
    final String _sql = "SELECT IFNULL(MAX(playlistId), 0) FROM PlaylistSessionItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaylistSessionItem"}, true, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The aggregate query returns one row, so the list holds a single value, and the null
            // branch cannot be reached while IFNULL supplies 0.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Integer _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getInt(0);
              }
              _result.add(_item);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by getPlaylists and getPlaylistSessionsById; it runs the statement it is given and
  // closes the cursor, but leaves releasing the statement to the caller's finalize.
  private List<PlaylistSessionItem> __readPlaylistSessionItems(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfSessionItem = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionItem");
      final int _cursorIndexOfOrderInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInPlaylist");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PlaylistSessionItem> _result = new ArrayList<PlaylistSessionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaylistSessionItem _item;
        final String _tmp;
        // A NULL sessionItem column reaches the converter as null rather than being read as text.
        _tmp = _cursor.isNull(_cursorIndexOfSessionItem) ? null : _cursor.getString(_cursorIndexOfSessionItem);
        final SessionItem _tmpSessionItem;
        _tmpSessionItem = __dataConverter.fromStringToSessionItem(_tmp);
        final int _tmpOrderInPlaylist;
        _tmpOrderInPlaylist = _cursor.getInt(_cursorIndexOfOrderInPlaylist);
        final int _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        // The constructor takes no id, so the stored id is set after construction; later deletes
        // and updates match rows on that id.
        _item = new PlaylistSessionItem(_tmpSessionItem,_tmpOrderInPlaylist,_tmpPlaylistId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because the DAO creates its own DataConverter instead of receiving one from the database
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
