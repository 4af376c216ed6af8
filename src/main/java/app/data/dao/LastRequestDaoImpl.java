package app.data.dao;

import g.w.h_2;
import g.w.l_2;
import g.y.a.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.Converters;
import app.data.model.LastRequest;

public final class LastRequestDaoImpl extends LastRequestDao {
  public final l_2 __db;

  public final h_2<LastRequest> __insertionAdapterOfLastRequest;

  public LastRequestDaoImpl(final l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastRequest = new h_2<LastRequest>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so id 0 fixes no id, while any nonzero id
        // replaces the existing row it clashes with.
        return "INSERT OR REPLACE INTO `last_requests` (`id`,`request`,`entity_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void e(final f_2 statement, final LastRequest entity) {
        statement.m0(1, entity.id);
        final String _tmp = Converters.INSTANCE.convertRequest(entity.request);
        if (_tmp == null) {
          statement.M(2);
        } else {
          statement.C(2, _tmp);
        }
        statement.m0(3, entity.entityId);
        // A null timestamp is stored as NULL in column 4.
        final Long _tmp_1 = Converters.INSTANCE.toTimestamp(entity.timestamp);
        if (_tmp_1 == null) {
          statement.M(4);
        } else {
          statement.m0(4, _tmp_1);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

}
