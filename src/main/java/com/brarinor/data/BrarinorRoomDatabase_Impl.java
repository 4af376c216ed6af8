/*
 * Builds the SQLite open helper for the app's database at schema version 1 and hands out DAO
 * instances lazily. The helper creates the users and last_requests tables with their unique
 * indexes. On open, RoomOpenHelper checks the stored identity hash against "brarinor-1".
 * clearAllTables empties both tables in one transaction, then checkpoints the write-ahead log and
 * vacuums.
 */
package com.brarinor.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.LastRequestDao;
import app.data.dao.LastRequestDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;

/**
 * What Room's compiler would generate for BrarinorRoomDatabase. A change to the tables needs a new
 * version and identity hash, and a migration.
 */
public final class BrarinorRoomDatabase_Impl extends BrarinorRoomDatabase {
  /**
   * volatile lets the unlocked first check in userDao see a DAO that another thread has finished
   * building.
   */
  private volatile UserDao _userDao;

  private volatile LastRequestDao _lastRequestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 1 is the schema version that Room checks the stored database against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // One row per user id; the unique username keeps a single "me" row when another account
        // signs in.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `username` TEXT, `display_name` TEXT, `email` TEXT, `created_at` TEXT, `avatar_url` TEXT, `pro` INTEGER, `is_me` INTEGER NOT NULL, `connected_platforms` TEXT, `synced_platforms` TEXT, PRIMARY KEY(`id`))");
        // A second row with an existing username breaks this index. The outcome, failure or
        // replacement, depends on the DAO's conflict strategy. Null usernames never collide in
        // SQLite.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)");
        // One row per request and entity: a new insert replaces the older time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, `timestamp` INTEGER)");
        // The uniqueness covers the pair: ("a", 7) can exist only once, while ("a", 8) is a
        // separate row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_requests_request_entity_id` ON `last_requests` (`request`, `entity_id`)");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `last_requests`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is kept as mDatabase and handed to the invalidation tracker so it can
        // watch both tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "brarinor-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no views or shadow tables, so both maps are empty. Only users and last_requests
    // are tracked for observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "users", "last_requests");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting both tables and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `last_requests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint sits in finally, so it runs even if a delete failed. VACUUM is skipped
      // while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** The DAOs use Converters' static methods, so Room has no converter instances to supply. */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LastRequestDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    }
    // Double-checked locking: the second null check under the lock stops two threads from each
    // building a UserDaoImpl.
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDaoImpl(this);
      }
      return _userDao;
    }
  }

  @Override
  public LastRequestDao lastRequestDao() {
    if (_lastRequestDao != null) {
      return _lastRequestDao;
    }
    // This uses the same locked, create-once pattern as userDao, so every caller shares one
    // LastRequestDaoImpl.
    synchronized (this) {
      if (_lastRequestDao == null) {
        _lastRequestDao = new LastRequestDaoImpl(this);
      }
      return _lastRequestDao;
    }
  }
}
