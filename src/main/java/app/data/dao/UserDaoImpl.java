package app.data.dao;

import android.database.Cursor;

import g.w.h_2;
import g.w.l_2;
import g.w.n_2;
import g.w.p_2;
import g.y.a.f_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import p.b.a.i_2;

import app.data.Converters;
import app.data.model.BrarinorUser;

/**
 * Data access for the `users` table. Each BrarinorUser field maps to one column, in the column
 * order of the insert below.
 */
public final class UserDaoImpl extends UserDao {
  public final l_2 __db;

  public final h_2<BrarinorUser> __insertionAdapterOfBrarinorUser;

  public final p_2 __deleteByUsernameStatement;

  public final p_2 __deleteAllStatement;

  public UserDaoImpl(final l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrarinorUser = new h_2<BrarinorUser>(__db) {
      @Override
      public String c() {
        // The id is bound with a plain ?, so an id of 0 is stored as 0 and no id is generated. OR
        // REPLACE drops any existing row that clashes with the new one.
        return "INSERT OR REPLACE INTO `users` (`id`,`username`,`display_name`,`email`,`created_at`,`avatar_url`,`pro`,`is_me`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final f_2 statement, final BrarinorUser entity) {
        statement.m0(1, entity.id);
        if (entity.username == null) {
          statement.M(2);
        } else {
          statement.C(2, entity.username);
        }
        if (entity.displayName == null) {
          statement.M(3);
        } else {
          statement.C(3, entity.displayName);
        }
        if (entity.email == null) {
          statement.M(4);
        } else {
          statement.C(4, entity.email);
        }
        // created_at is written as text by Converters.formatter and read back by
        // Converters.INSTANCE.parseDateTime, so both must use the same format. A null createdAt
        // stays NULL.
        final String _tmp;
        if (entity.createdAt == null) {
          _tmp = null;
        } else {
          final p.b.a.t.b formatter = Converters.formatter;
          d.a.a.a.t0.m.j1.a.C0(formatter, "formatter");
          _tmp = formatter.a(entity.createdAt);
        }
        if (_tmp == null) {
          statement.M(5);
        } else {
          statement.C(5, _tmp);
        }
        if (entity.avatarUrl == null) {
          statement.M(6);
        } else {
          statement.C(6, entity.avatarUrl);
        }
        // pro has three states: null stores NULL, true stores 1 and false stores 0.
        final Integer _tmp_1;
        if (entity.pro == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.pro ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.M(7);
        } else {
          statement.m0(7, _tmp_1);
        }
        // is_me is never NULL because it is always written as 0 or 1. The is_me filter in e() and
        // the getInt reads in d() and e() rely on that.
        final int _tmp_2 = entity.isMe ? 1 : 0;
        statement.m0(8, _tmp_2);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__deleteByUsernameStatement = new p_2(__db) {
      @Override
      public String c() {
        // Removes every row with this username, not just the first one.
        final String _query = "DELETE FROM users WHERE username = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
    this.__deleteAllStatement = new p_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Stores one user and returns the result of g(user). The finally always runs h(), while l() is
   * reached only when the insert returns without throwing.
   */
  @Override
  public Object c(final BrarinorUser user, final d.t.d_2<? super Long> p1) {
    return g.w.e.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.a();
        __db.g();
        try {
          long _result = __insertionAdapterOfBrarinorUser.g(user);
          __db.l();
          return _result;
        } finally {
          __db.h();
        }
      }
    }, p1);
  }

  /**
   * Deletes users by username. A null username binds NULL, and `username = NULL` is never true in
   * SQL, so that call deletes nothing.
   */
  @Override
  public Object b(final String username, final d.t.d_2<? super d.p_2> p1) {
    return g.w.e.b(__db, true, new Callable<d.p_2>() {
      @Override
      public d.p_2 call() throws Exception {
        final f_2 _stmt = __deleteByUsernameStatement.a();
        if (username == null) {
          _stmt.M(1);
        } else {
          _stmt.C(1, username);
        }
        __db.a();
        __db.g();
        try {
          _stmt.F();
          __db.l();
          return d.p_2.a;
        } finally {
          // h() runs before the statement is handed back through d(), on success and on failure
          // alike.
          __db.h();
          __deleteByUsernameStatement.d(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Empties the users table, including the row marked is_me.
   */
  @Override
  public Object a(final d.t.d_2<? super d.p_2> p0) {
    return g.w.e.b(__db, true, new Callable<d.p_2>() {
      @Override
      public d.p_2 call() throws Exception {
        final f_2 _stmt = __deleteAllStatement.a();
        __db.a();
        __db.g();
        try {
          _stmt.F();
          __db.l();
          return d.p_2.a;
        } finally {
          __db.h();
          __deleteAllStatement.d(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Looks up one user by exact username and yields null when no row matches.
   */
  @Override
  public m.a.g2.d_2<BrarinorUser> d(final String username) {
    final String _sql = "SELECT * FROM users WHERE username = ?";
    final n_2 _statement = n_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.C(_argIndex, username);
    return g.w.e.a(__db, false, new String[] {"users"}, new Callable<BrarinorUser>() {
      @Override
      public BrarinorUser call() throws Exception {
        final Cursor _cursor = g.w.t.b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = g.s.x.b.t(_cursor, "id");
          final int _cursorIndexOfUsername = g.s.x.b.t(_cursor, "username");
          final int _cursorIndexOfDisplayName = g.s.x.b.t(_cursor, "display_name");
          final int _cursorIndexOfEmail = g.s.x.b.t(_cursor, "email");
          final int _cursorIndexOfCreatedAt = g.s.x.b.t(_cursor, "created_at");
          final int _cursorIndexOfAvatarUrl = g.s.x.b.t(_cursor, "avatar_url");
          final int _cursorIndexOfPro = g.s.x.b.t(_cursor, "pro");
          final int _cursorIndexOfIsMe = g.s.x.b.t(_cursor, "is_me");
          final BrarinorUser _result;
          // Only the first row is read. If several rows share the username, the rest are ignored.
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
            final i_2 _tmpCreatedAt;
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
            // This mirrors the write: NULL gives null, 0 gives false, and any other value, such as
            // 1 or 2, gives true.
            if (_tmp_1 == null) {
              _tmpPro = null;
            } else {
              _tmpPro = _tmp_1 != 0;
            }
            final boolean _tmpIsMe;
            _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
            _result = new BrarinorUser(_tmpId,_tmpUsername,_tmpDisplayName,_tmpEmail,_tmpCreatedAt,_tmpAvatarUrl,_tmpPro,_tmpIsMe);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so that a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Returns the user flagged is_me, or null when no row is flagged.
   */
  @Override
  public m.a.g2.d_2<BrarinorUser> e() {
    // There is no ORDER BY, so if more than one row has is_me set, the row moveToFirst() lands on
    // is not defined.
    final String _sql = "SELECT * FROM users WHERE is_me != 0";
    final n_2 _statement = n_2.e(_sql, 0);
    return g.w.e.a(__db, false, new String[] {"users"}, new Callable<BrarinorUser>() {
      @Override
      public BrarinorUser call() throws Exception {
        final Cursor _cursor = g.w.t.b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = g.s.x.b.t(_cursor, "id");
          final int _cursorIndexOfUsername = g.s.x.b.t(_cursor, "username");
          final int _cursorIndexOfDisplayName = g.s.x.b.t(_cursor, "display_name");
          final int _cursorIndexOfEmail = g.s.x.b.t(_cursor, "email");
          final int _cursorIndexOfCreatedAt = g.s.x.b.t(_cursor, "created_at");
          final int _cursorIndexOfAvatarUrl = g.s.x.b.t(_cursor, "avatar_url");
          final int _cursorIndexOfPro = g.s.x.b.t(_cursor, "pro");
          final int _cursorIndexOfIsMe = g.s.x.b.t(_cursor, "is_me");
          final BrarinorUser _result;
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
            final i_2 _tmpCreatedAt;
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
            _result = new BrarinorUser(_tmpId,_tmpUsername,_tmpDisplayName,_tmpEmail,_tmpCreatedAt,_tmpAvatarUrl,_tmpPro,_tmpIsMe);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }
}
