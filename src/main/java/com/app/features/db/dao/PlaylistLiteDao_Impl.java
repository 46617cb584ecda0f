/*
 * Stores, deletes and renames PlaylistItem rows through Room. The constructor prepares three
 * statement adapters over the one RoomDatabase, each pairing an SQL string with a bind method that
 * fills the placeholders from the item in placeholder order. createEmptyPlaylist, deletePlaylist
 * and renamePlaylist each run one of those adapters inside their own transaction.
 */
package com.app.features.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.features.model.PlaylistItem;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistLiteDao_Impl implements PlaylistLiteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistItem> __insertionAdapterOfPlaylistItem;

  private final EntityDeletionOrUpdateAdapter<PlaylistItem> __deletionAdapterOfPlaylistItem;

  private final EntityDeletionOrUpdateAdapter<PlaylistItem> __updateAdapterOfPlaylistItem;

  public PlaylistLiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistItem = new EntityInsertionAdapter<PlaylistItem>(__db) {
      @Override
      public String createQuery() {
        // A new playlist has id 0, which nullif turns into NULL, so SQLite assigns the next free
        // key and a second empty playlist does not collide with the first.
        return "INSERT OR ABORT INTO `PlaylistItem` (`name`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistItem value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getId());
      }
    };
    // Matches on id alone, so the passed item's name plays no part; an id with no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfPlaylistItem = new EntityDeletionOrUpdateAdapter<PlaylistItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlaylistItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlaylistItem = new EntityDeletionOrUpdateAdapter<PlaylistItem>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so the row keeps its key and
        // only name effectively changes; an id with no row updates nothing.
        return "UPDATE OR ABORT `PlaylistItem` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistItem value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void createEmptyPlaylist(final PlaylistItem playlist) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistItem.insert(playlist);
      // If insert throws, for example when INSERT OR ABORT meets an existing nonzero id, this line
      // is skipped, and endTransaction in finally rolls back before the exception leaves the
      // method.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaylist(final PlaylistItem playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistItem.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renamePlaylist(final PlaylistItem playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistItem.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no type converters, since PlaylistItem holds only a string and an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
