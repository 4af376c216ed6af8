/*
 * Stores and looks up rows of the last_requests table, each pairing a request type and an entity
 * id with a timestamp. The constructor builds one insertion adapter, and insert reuses it inside a
 * write transaction. lastRequest binds its query before running it and maps the first matching row
 * back to a LastRequest. Both methods pass their work and the caller's continuation to
 * CoroutinesRoom.execute, so callers suspend until the database work ends. Request types and
 * timestamps go through Converters in both directions.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.client.data.request.LastRequestType;
import app.data.Converters;
import app.data.model.LastRequest;

public final class LastRequestDaoImpl extends LastRequestDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LastRequest> __insertionAdapterOfLastRequest;

  public LastRequestDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastRequest = new EntityInsertionAdapter<LastRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates the key when id is an
        // integer primary key. A nonzero id such as 7 is written as given, and OR REPLACE then
        // overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `last_requests` (`id`,`request`,`entity_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LastRequest entity) {
        statement.bindLong(1, entity.id);
        // The request type is stored as the string from convertRequest, and a null result is
        // written as SQL NULL.
        final String _tmp = Converters.INSTANCE.convertRequest(entity.request);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.entityId);
        // The timestamp is stored as a Long from toTimestamp, with NULL when the conversion gives
        // null.
        final Long _tmp_1 = Converters.INSTANCE.toTimestamp(entity.timestamp);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insert(final LastRequest lastRequest, final Continuation<? super Long> p1) {
    // The true flag makes CoroutinesRoom run the callable as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id of the written row, which is the generated key when the id was 0.
          long _result = __insertionAdapterOfLastRequest.insertAndReturnId(lastRequest);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object lastRequest(final LastRequestType request, final long entityId, final Continuation<? super LastRequest> p2) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM last_requests WHERE request = ? AND entity_id = ?", 2);
    // Rows are matched on the same convertRequest string that bind writes, so the two conversions
    // must give the same text for a type to be found again.
    _statement.bindString(1, Converters.INSTANCE.convertRequest(request));
    _statement.bindLong(2, entityId);
    return CoroutinesRoom.execute(__db, false, new Callable<LastRequest>() {
      @Override
      public LastRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row matches, the result is null, and only the first matching row is ever read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final Long _tmp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
          // Request and entityId come from the arguments rather than from the row, because the
          // WHERE clause only returns rows whose columns equal them.
          return new LastRequest(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")), request, entityId, Converters.INSTANCE.fromTimestamp(_tmp));
        } finally {
          _cursor.close();
          // release hands the query back to Room's pool after this one run, so _statement must not
          // be used again.
          _statement.release();
        }
      }
    }, p2);
  }
}
