/*
 * Reads and writes rows of the users table: insert stores or replaces one user, deleteUser and
 * deleteAll remove rows, and observeUser and observeMe expose a single user as a Flow that is read
 * again whenever the users table changes. Each write runs in its own transaction through
 * CoroutinesRoom.execute and suspends the caller. The two delete statements are built once and
 * acquired and released around each call. Dates, booleans and platform lists become text or
 * integers in bind and are parsed back in the observers through Converters, so both sides must
 * stay in step.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.data.Converters;
import app.data.model.BrarinorUser;

/**
 * Data access for the `users` table. Each BrarinorUser field maps to one column, in the column
 * order of the insert below.
 */
public final class UserDaoImpl extends UserDao {
  /**
   * The database that every statement, transaction and flow in this class goes through.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  public final EntityInsertionAdapter<BrarinorUser> __insertionAdapterOfBrarinorUser;

  /**
   * A reusable statement for deleteUser; each acquire is paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __deleteByUsernameStatement;

  /**
   * A reusable statement for deleteAll, acquired and released in the same way as the username
   * delete.
   */
  public final SharedSQLiteStatement __deleteAllStatement;

  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrarinorUser = new EntityInsertionAdapter<BrarinorUser>(__db) {
      @Override
      public String createQuery() {
        // Parameter indexes 1 to 10 in bind follow this column order, so adding a column needs a
        // new placeholder and a matching bind step. Unlike the last_requests insert, there is no
        // nullif, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `users` (`id`,`username`,`display_name`,`email`,`created_at`,`avatar_url`,`pro`,`is_me`,`connected_platforms`,`synced_platforms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BrarinorUser entity) {
        statement.bindLong(1, entity.id);
        if (entity.username == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.username);
        }
        if (entity.displayName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.displayName);
        }
        if (entity.email == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.email);
        }
        // created_at is stored as text from the shared Converters.formatter, and the observers
        // read it back with Converters.parseDateTime, so both must use the same format. A null
        // createdAt is stored as NULL.
        final String _tmp;
        if (entity.createdAt == null) {
          _tmp = null;
        } else {
          final DateTimeFormatter formatter = Converters.formatter;
          // Throws if the shared formatter is null instead of failing inside format.
          Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
          _tmp = formatter.format(entity.createdAt);
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.avatarUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.avatarUrl);
        }
        // pro has three states: null is stored as NULL, true as 1 and false as 0. The observers
        // map NULL back to null and any nonzero value to true, so an unknown state survives a
        // round trip.
        final Integer _tmp_1;
        if (entity.pro == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.pro ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // is_me is never NULL because it is always written as 0 or 1. The is_me filter in
        // observeMe() and the getInt reads in observeUser() and observeMe() rely on that.
        final int _tmp_2 = entity.isMe ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        // Each platform list is joined into one string and stored as NULL when joinPlatforms
        // returns null. The observers split these columns again with splitPlatforms.
        final String connected = Converters.INSTANCE.joinPlatforms(entity.connectedPlatforms), synced = Converters.INSTANCE.joinPlatforms(entity.syncedPlatforms);
        if (connected == null) statement.bindNull(9); else statement.bindString(9, connected);
        if (synced == null) statement.bindNull(10); else statement.bindString(10, synced);
      }
    };
    this.__deleteByUsernameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE username = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Stores one user and returns the result of insertAndReturnId(user). The finally always runs
   * endTransaction(), while setTransactionSuccessful() is reached only when the insert returns
   * without throwing.
   */
  @Override
  public Object insert(final BrarinorUser user, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Under INSERT OR REPLACE, a user whose id conflicts with an existing row replaces that
          // row instead of failing.
          long _result = __insertionAdapterOfBrarinorUser.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteUser(final String username, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteByUsernameStatement.acquire();
        // A null username is bound as NULL. In SQL, username = NULL matches no row, so
        // deleteUser(null) deletes nothing.
        if (username == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, username);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so callers cannot tell whether any user was
          // removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction() runs before the statement is handed back through release(), on
          // success and on failure alike.
          __db.endTransaction();
          __deleteByUsernameStatement.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Removes every row, including the one with is_me set that observeMe reads.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<BrarinorUser> observeUser(final String username) {
    final String _sql = "SELECT * FROM users WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    // The callable runs again each time the users table is invalidated, for example after insert,
    // deleteUser or deleteAll. Each run emits the current first match, or null once the row is
    // gone.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<BrarinorUser>() {
      @Override
      public BrarinorUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and getColumnIndexOrThrow throws
          // if the table lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me");
          final BrarinorUser _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share a
          // username, which one is returned depends on SQLite's row order.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // parseDateTime receives null when created_at is NULL.
            _tmpCreatedAt = Converters.INSTANCE.parseDateTime(_tmp);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Boolean _tmpPro;
            final Integer _tmp_1;
            // For example, a stored 1 becomes true, 0 becomes false and NULL becomes null.
            if (_cursor.isNull(_cursorIndexOfPro)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPro);
            }
            if (_tmp_1 == null) {
              _tmpPro = null;
            } else {
              _tmpPro = _tmp_1 != 0;
            }
            final boolean _tmpIsMe;
            _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
            // The platform columns are looked up directly with Cursor.getColumnIndexOrThrow and
            // have no isNull branch, so splitPlatforms receives getString's result as is.
            _result = new BrarinorUser(_tmpId,_tmpUsername,_tmpDisplayName,_tmpEmail,_tmpCreatedAt,_tmpAvatarUrl,_tmpPro,_tmpIsMe,
                Converters.INSTANCE.splitPlatforms(_cursor.getString(_cursor.getColumnIndexOrThrow("connected_platforms"))),
                Converters.INSTANCE.splitPlatforms(_cursor.getString(_cursor.getColumnIndexOrThrow("synced_platforms"))));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because the flow runs
      // the same bound statement again on every invalidation and cannot release it after a single
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<BrarinorUser> observeMe() {
    // Matches any row whose is_me is nonzero. Because bind always writes 0 or 1, this finds the
    // rows stored with isMe true.
    final String _sql = "SELECT * FROM users WHERE is_me != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like observeUser, this runs again on every change to the users table and emits null when no
    // row has is_me set.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<BrarinorUser>() {
      @Override
      public BrarinorUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me");
          final BrarinorUser _result;
          // If several rows have is_me set, the first one SQLite returns is used.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Converters.INSTANCE.parseDateTime(_tmp);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Boolean _tmpPro;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPro)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPro);
            }
            if (_tmp_1 == null) {
              _tmpPro = null;
            } else {
              _tmpPro = _tmp_1 != 0;
            }
            final boolean _tmpIsMe;
            _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
            // The row is mapped the same way as in observeUser, so any change to the column
            // mapping must be made in both places.
            _result = new BrarinorUser(_tmpId,_tmpUsername,_tmpDisplayName,_tmpEmail,_tmpCreatedAt,_tmpAvatarUrl,_tmpPro,_tmpIsMe,
                Converters.INSTANCE.splitPlatforms(_cursor.getString(_cursor.getColumnIndexOrThrow("connected_platforms"))),
                Converters.INSTANCE.splitPlatforms(_cursor.getString(_cursor.getColumnIndexOrThrow("synced_platforms"))));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query for the same reason as in observeUser.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
