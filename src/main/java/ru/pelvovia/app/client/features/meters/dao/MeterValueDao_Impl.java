/*
 * Stores and reads meter readings in the SQLite table meter_values through Room, wrapping each
 * operation in an RxJava type so that nothing touches the database until someone subscribes.
 * Writes bind each MeterValue field to a positional parameter of an upsert statement. The metric
 * is turned into text and the creation date into a long by two converter instances that reads also
 * use. A reusable delete statement removes every reading of one meter. The read query runs again
 * whenever the meter_values table changes, so subscribers see later inserts and deletes.
 */
package ru.pelvovia.app.client.features.meters.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.features.meters.converters.MeterMetricConverter;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeterValueDao_Impl extends MeterValueDao {
  // Every statement and transaction below runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor, so each insert call reuses the same compiled upsert.
  private final EntityInsertionAdapter<MeterValue> __insertionAdapterOfMeterValue;

  // Shared across calls: each use must acquire it, bind the meter id, execute it and release it,
  // in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByMeterId;

  // Turns the metric into the text kept in metric_name and turns that text back when reading.
  private final MeterMetricConverter __meterMetricConverter = new MeterMetricConverter();

  // Turns createdAt into the long kept in created_at and back.
  private final DateConverter __dateConverter = new DateConverter();

  public MeterValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterValue = new EntityInsertionAdapter<MeterValue>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, MeterValue value) {
        // Parameter indexes 1 to 10 follow the column order in createQuery. Each nullable field
        // binds SQL NULL explicitly, because unboxing a null would throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }

        if (value.meterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.meterId);
        }

        // valueT1 and prevValueT1 map to the columns value and prev_value, which have no tariff
        // suffix, unlike the T2 and T3 columns.
        if (value.valueT1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.valueT1);
        }

        if (value.valueT2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.valueT2);
        }

        if (value.valueT3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.valueT3);
        }

        if (value.prevValueT1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.prevValueT1);
        }

        if (value.prevValueT2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.prevValueT2);
        }

        if (value.prevValueT3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.prevValueT3);
        }

        final String _tmp;
        _tmp = __meterMetricConverter.getMeterMetric(value.metric);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }

        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the existing row instead
        // of failing the whole batch.
        return "INSERT OR REPLACE INTO `meter_values` (`id`,`meter_id`,`value`,`value_t2`,`value_t3`,`prev_value`,`prev_value_t2`,`prev_value_t3`,`metric_name`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllByMeterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meter_values WHERE meter_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<MeterValue> values) {
    // The whole list is written in one transaction, so an exception on any row rolls back all of
    // them. An empty list commits nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeterValue.insert(values);
          // The transaction is marked successful only after every row is written. endTransaction
          // in the finally block commits if it was marked and rolls back otherwise.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllByMeterId(final Long meterId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The one compiled statement is rebound on every call, because the meter id differs per
        // call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByMeterId.acquire();
        int _argIndex = 1;
        // A null meterId binds NULL. In SQL, meter_id = NULL is never true, so nothing is deleted.
        if (meterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, meterId);
        }

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, which frees it for the
          // next caller.
          __preparedStmtOfDeleteAllByMeterId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<MeterValue>> findByMeterId(final Long meterId) {
    // Newest readings come first, ordered by created_at descending.
    final String _sql = "SELECT * FROM meter_values WHERE meter_id = ? ORDER BY created_at desc";
    // The query is bound once, when findByMeterId is called, and every later rerun reuses that
    // binding. A null meterId therefore always yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, meterId);
    }

    // The callable runs again each time meter_values is invalidated by a write through this
    // database, including insert and deleteAllByMeterId above. false means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"meter_values"}, new Callable<List<MeterValue>>() {
      @Override
      public List<MeterValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. A missing column throws instead of
          // silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_id");
          final int _cursorIndexOfValueT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValueT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_t2");
          final int _cursorIndexOfValueT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_t3");
          final int _cursorIndexOfPrevValueT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_value");
          final int _cursorIndexOfPrevValueT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_value_t2");
          final int _cursorIndexOfPrevValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_value_t3");
          final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // The list is presized to the row count and filled in cursor order, so it keeps the
          // newest-first order.
          final List<MeterValue> _result = new ArrayList<MeterValue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeterValue _item;
            _item = new MeterValue();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMeterId)) {
              _item.meterId = null;
            } else {
              _item.meterId = _cursor.getLong(_cursorIndexOfMeterId);
            }
            if (_cursor.isNull(_cursorIndexOfValueT1)) {
              _item.valueT1 = null;
            } else {
              _item.valueT1 = _cursor.getDouble(_cursorIndexOfValueT1);
            }
            if (_cursor.isNull(_cursorIndexOfValueT2)) {
              _item.valueT2 = null;
            } else {
              _item.valueT2 = _cursor.getDouble(_cursorIndexOfValueT2);
            }
            if (_cursor.isNull(_cursorIndexOfValueT3)) {
              _item.valueT3 = null;
            } else {
              _item.valueT3 = _cursor.getDouble(_cursorIndexOfValueT3);
            }
            if (_cursor.isNull(_cursorIndexOfPrevValueT1)) {
              _item.prevValueT1 = null;
            } else {
              _item.prevValueT1 = _cursor.getDouble(_cursorIndexOfPrevValueT1);
            }
            if (_cursor.isNull(_cursorIndexOfPrevValueT2)) {
              _item.prevValueT2 = null;
            } else {
              _item.prevValueT2 = _cursor.getDouble(_cursorIndexOfPrevValueT2);
            }
            if (_cursor.isNull(_cursorIndexOfPrevValue3)) {
              _item.prevValueT3 = null;
            } else {
              _item.prevValueT3 = _cursor.getDouble(_cursorIndexOfPrevValue3);
            }
            final String _tmp;
            // The text and the long are read into temporaries first, so the converters receive
            // null for SQL NULL.
            if (_cursor.isNull(_cursorIndexOfMetric)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetric);
            }
            _item.metric = __meterMetricConverter.getMeterMetric(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = __dateConverter.toDate(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so no run leaves it open.
          _cursor.close();
        }
      }

      // The bound query goes back to Room's pool only when this callable is collected, because
      // every rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because both converters are created here as fields rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
