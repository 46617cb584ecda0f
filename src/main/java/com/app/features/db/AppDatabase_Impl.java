/*
 * Backs AppDatabase with six SQLite tables at schema version 4. It supplies the open helper that
 * creates, drops, migrates and validates the schema, the invalidation tracker that watches those
 * tables, a bulk clear, and lazily built DAO instances. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured SupportSQLiteOpenHelper factory, and RoomOpenHelper decides from the
 * stored version and identity hash whether to create, migrate or validate. onOpen stores the
 * opened database and starts invalidation tracking, which the DAOs' LiveData queries depend on.
 * Each DAO getter hands out one cached object per DAO type, all sharing this database.
 */
package com.app.features.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.features.db.dao.ActivityDao;
import com.app.features.db.dao.ActivityDao_Impl;
import com.app.features.db.dao.DownloadDao;
import com.app.features.db.dao.DownloadDao_Impl;
import com.app.features.db.dao.PlaylistDao;
import com.app.features.db.dao.PlaylistDao_Impl;
import com.app.features.db.dao.PlaylistLiteDao;
import com.app.features.db.dao.PlaylistLiteDao_Impl;
import com.app.features.db.dao.SessionDao;
import com.app.features.db.dao.SessionDao_Impl;
import com.app.features.db.dao.UserAchievementActivityDao;
import com.app.features.db.dao.UserAchievementActivityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, null until first requested; they are volatile so a thread that sees a
  // non-null value outside the lock also sees the fully built object.
  private volatile PlaylistDao _playlistDao;

  private volatile ActivityDao _activityDao;

  private volatile DownloadDao _downloadDao;

  private volatile SessionDao _sessionDao;

  private volatile PlaylistLiteDao _playlistLiteDao;

  private volatile UserAchievementActivityDao _userAchievementActivityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 4 with the stored user version, and checks the two hash
    // strings passed at the end against room_master_table when it opens an existing database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The same tables the migrations lead to, so a new install and an upgraded one agree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionItem` (`id` INTEGER, `category` TEXT, `audioFileUrl` TEXT, `audioFileName` TEXT, `sessionImageUrl` TEXT, `categoryOrder` INTEGER, `sessionOrder` INTEGER, `autoPlay` INTEGER, `free` INTEGER, `categoryImageUrl` TEXT, `duration` REAL, `sessionInfo` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on id means SQLite never reuses a deleted row's key in this table;
        // DownloadedSessionItem and PlaylistSessionItem below follow the same rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySessionItem` (`sessionItem` TEXT, `timePlayed` INTEGER NOT NULL, `percentListened` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAchievementActivity` (`sessions` INTEGER NOT NULL, `dayStreak` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `numStreakFreeze` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedSessionItem` (`session` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistItem` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSessionItem` (`sessionItem` TEXT, `orderInPlaylist` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table is Room's own bookkeeping table and is not among the six tables that
        // are dropped, cleared or tracked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The inserted hash is the same string handed to RoomOpenHelper below as the identity
        // hash, so a fresh install passes the hash check on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77a4a5e9db7607d311a63d92589df209')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // These drops run only when RoomOpenHelper falls back to destructive migration, and
        // createAllTables follows them; the callbacks below are told only after the tables are
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `SessionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivitySessionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAchievementActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadedSessionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistSessionItem`");
        // mCallbacks may be null, so each callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a new file, so callbacks see the empty schema; upgrades
      // do not call it.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before tracker setup and callbacks, so RoomDatabase calls
        // made from those callbacks already reach it; internalInitInvalidationTracker then
        // prepares the change tracking the DAOs' LiveData queries rely on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are dropped ahead of migrations; none of the six tables
        // here is declared as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper validates the migrated schema before calling this, so reaching it means the
      // tables matched.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // No expected column carries a default value, so the DEFAULTs the migrations add are not
        // compared.
        final HashMap<String, TableInfo.Column> _columnsSessionItem = new HashMap<String, TableInfo.Column>(12);
        // Each column takes its name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value; here id is key column 1 yet nullable, matching
        // the CREATE statement's INTEGER without NOT NULL.
        _columnsSessionItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("audioFileUrl", new TableInfo.Column("audioFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("audioFileName", new TableInfo.Column("audioFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("sessionImageUrl", new TableInfo.Column("sessionImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("sessionOrder", new TableInfo.Column("sessionOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("autoPlay", new TableInfo.Column("autoPlay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("free", new TableInfo.Column("free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("categoryImageUrl", new TableInfo.Column("categoryImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionItem.put("sessionInfo", new TableInfo.Column("sessionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionItem = new TableInfo("SessionItem", _columnsSessionItem, _foreignKeysSessionItem, _indicesSessionItem);
        // TableInfo.read builds the same description from the live database, and equals compares
        // columns, foreign keys and, where known, indices, so an extra, missing or retyped column
        // fails validation.
        final TableInfo _existingSessionItem = TableInfo.read(_db, "SessionItem");
        // Tables are checked in order and the first mismatch ends validation; the message gives
        // the table, its model class and both the expected and found descriptions, and
        // RoomOpenHelper fails the open with it.
        if (! _infoSessionItem.equals(_existingSessionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionItem(com.app.features.model.SessionItem).\n"
                  + " Expected:\n" + _infoSessionItem + "\n"
                  + " Found:\n" + _existingSessionItem);
        }
        final HashMap<String, TableInfo.Column> _columnsActivitySessionItem = new HashMap<String, TableInfo.Column>(4);
        _columnsActivitySessionItem.put("sessionItem", new TableInfo.Column("sessionItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The notNull flags here must match the NOT NULL constraints in the CREATE statement for
        // ActivitySessionItem, or equals fails.
        _columnsActivitySessionItem.put("timePlayed", new TableInfo.Column("timePlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySessionItem.put("percentListened", new TableInfo.Column("percentListened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySessionItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitySessionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitySessionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivitySessionItem = new TableInfo("ActivitySessionItem", _columnsActivitySessionItem, _foreignKeysActivitySessionItem, _indicesActivitySessionItem);
        final TableInfo _existingActivitySessionItem = TableInfo.read(_db, "ActivitySessionItem");
        if (! _infoActivitySessionItem.equals(_existingActivitySessionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivitySessionItem(com.app.features.model.ActivitySessionItem).\n"
                  + " Expected:\n" + _infoActivitySessionItem + "\n"
                  + " Found:\n" + _existingActivitySessionItem);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAchievementActivity = new HashMap<String, TableInfo.Column>(5);
        // sessions, dayStreak and seconds must be NOT NULL and numStreakFreeze nullable, as in the
        // CREATE statement; changing either side alone makes validation fail on the next open.
        _columnsUserAchievementActivity.put("sessions", new TableInfo.Column("sessions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAchievementActivity.put("dayStreak", new TableInfo.Column("dayStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAchievementActivity.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAchievementActivity.put("numStreakFreeze", new TableInfo.Column("numStreakFreeze", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAchievementActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAchievementActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAchievementActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAchievementActivity = new TableInfo("UserAchievementActivity", _columnsUserAchievementActivity, _foreignKeysUserAchievementActivity, _indicesUserAchievementActivity);
        final TableInfo _existingUserAchievementActivity = TableInfo.read(_db, "UserAchievementActivity");
        if (! _infoUserAchievementActivity.equals(_existingUserAchievementActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAchievementActivity(com.app.features.useCase.UserAchievementActivity).\n"
                  + " Expected:\n" + _infoUserAchievementActivity + "\n"
                  + " Found:\n" + _existingUserAchievementActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadedSessionItem = new HashMap<String, TableInfo.Column>(2);
        _columnsDownloadedSessionItem.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedSessionItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedSessionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedSessionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedSessionItem = new TableInfo("DownloadedSessionItem", _columnsDownloadedSessionItem, _foreignKeysDownloadedSessionItem, _indicesDownloadedSessionItem);
        final TableInfo _existingDownloadedSessionItem = TableInfo.read(_db, "DownloadedSessionItem");
        if (! _infoDownloadedSessionItem.equals(_existingDownloadedSessionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadedSessionItem(com.app.features.model.DownloadedSessionItem).\n"
                  + " Expected:\n" + _infoDownloadedSessionItem + "\n"
                  + " Found:\n" + _existingDownloadedSessionItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistItem = new HashMap<String, TableInfo.Column>(2);
        // name is NOT NULL here and in the CREATE statement, so a playlist row without a name
        // cannot be stored.
        _columnsPlaylistItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistItem = new TableInfo("PlaylistItem", _columnsPlaylistItem, _foreignKeysPlaylistItem, _indicesPlaylistItem);
        final TableInfo _existingPlaylistItem = TableInfo.read(_db, "PlaylistItem");
        if (! _infoPlaylistItem.equals(_existingPlaylistItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistItem(com.app.features.model.PlaylistItem).\n"
                  + " Expected:\n" + _infoPlaylistItem + "\n"
                  + " Found:\n" + _existingPlaylistItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistSessionItem = new HashMap<String, TableInfo.Column>(4);
        // The session is stored as TEXT in sessionItem; PlaylistDao_Impl converts it to and from
        // SessionItem.
        _columnsPlaylistSessionItem.put("sessionItem", new TableInfo.Column("sessionItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistSessionItem.put("orderInPlaylist", new TableInfo.Column("orderInPlaylist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistSessionItem.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistSessionItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistSessionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistSessionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistSessionItem = new TableInfo("PlaylistSessionItem", _columnsPlaylistSessionItem, _foreignKeysPlaylistSessionItem, _indicesPlaylistSessionItem);
        final TableInfo _existingPlaylistSessionItem = TableInfo.read(_db, "PlaylistSessionItem");
        if (! _infoPlaylistSessionItem.equals(_existingPlaylistSessionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistSessionItem(com.app.features.model.PlaylistSessionItem).\n"
                  + " Expected:\n" + _infoPlaylistSessionItem + "\n"
                  + " Found:\n" + _existingPlaylistSessionItem);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77a4a5e9db7607d311a63d92589df209", "070326418a883f937abc40627be4e562");
    // The configured factory builds the real helper around the RoomOpenHelper callback, using the
    // file name from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and the tracker watches exactly
    // the six table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SessionItem","ActivitySessionItem","UserAchievementActivity","DownloadedSessionItem","PlaylistItem","PlaylistSessionItem");
  }

  // Deletes every row but keeps the tables, so the schema and the room_master_table entry survive.
  @Override
  public void clearAllTables() {
    // A call from the main thread throws here, before any row is touched.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, running the create or migration
    // callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All six deletes share one transaction, so a failure part way leaves every table as it was.
      _db.execSQL("DELETE FROM `SessionItem`");
      _db.execSQL("DELETE FROM `ActivitySessionItem`");
      _db.execSQL("DELETE FROM `UserAchievementActivity`");
      _db.execSQL("DELETE FROM `DownloadedSessionItem`");
      _db.execSQL("DELETE FROM `PlaylistItem`");
      _db.execSQL("DELETE FROM `PlaylistSessionItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This finally block runs even after a failed delete. The WAL checkpoint copies committed
      // pages into the main file. VACUUM, which SQLite refuses inside a transaction, is skipped
      // when the caller holds an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the provided type converters it needs; each DAO reports its own
    // list, and PlaylistDao's is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistLiteDao.class, PlaylistLiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAchievementActivityDao.class, UserAchievementActivityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlaylistDao PlaylistDao() {
    // Double-checked locking: the unlocked read returns the cached DAO cheaply, and the second
    // null check inside the lock keeps two racing threads from building two instances; each getter
    // below works the same way.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public ActivityDao ActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public DownloadDao DownloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public SessionDao SessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public PlaylistLiteDao PlaylistListDao() {
    if (_playlistLiteDao != null) {
      return _playlistLiteDao;
    } else {
      synchronized(this) {
        if(_playlistLiteDao == null) {
          _playlistLiteDao = new PlaylistLiteDao_Impl(this);
        }
        return _playlistLiteDao;
      }
    }
  }

  @Override
  public UserAchievementActivityDao UserAchievementActivityDao() {
    if (_userAchievementActivityDao != null) {
      return _userAchievementActivityDao;
    } else {
      synchronized(this) {
        if(_userAchievementActivityDao == null) {
          _userAchievementActivityDao = new UserAchievementActivityDao_Impl(this);
        }
        return _userAchievementActivityDao;
      }
    }
  }
}
