/*
 * Implements MeterDao with the Room runtime: each write method here runs inside a database
 * transaction, and each read maps cursor rows into Meter objects column by column. The insertion
 * adapter and the two shared delete statements are built once in the constructor. Each one is then
 * reused on every call, and the shared statements are acquired and released around a single use.
 * Reads return Flowables bound to the meters table. Room re-runs the query and emits again after
 * any committed write to that table, including the inserts and deletes here. The metric is the
 * only field passed through a converter, both when binding and when reading.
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

import ru.pelvovia.app.client.features.meters.converters.MeterMetricConverter;
import ru.pelvovia.app.client.features.meters.entities.Meter;

@SuppressWarnings("unchecked")
public final class MeterDao_Impl extends MeterDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions each write
   * method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Binds one Meter to the INSERT OR REPLACE statement, so a row that breaks a uniqueness
   * constraint is replaced instead of causing an error.
   */
  private final EntityInsertionAdapter<Meter> __insertionAdapterOfMeter;

  /**
   * Created directly in this class instead of being supplied by the database, which is why
   * getRequiredConverters reports none; it turns the metric into the text stored in metric_name
   * and back.
   */
  private final MeterMetricConverter __meterMetricConverter = new MeterMetricConverter();

  /**
   * Compiled once and reused: acquire hands out the cached statement when it is free, and each use
   * must be followed by release so the next call can have it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MeterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeter = new EntityInsertionAdapter<Meter>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind positions below, from 1 for id to 11 for
        // number, so adding a column means changing both lists together.
        return "INSERT OR REPLACE INTO `meters` (`id`,`tariff_type`,`object_id`,`actual_value`,`actual_value_t2`,`actual_value_t3`,`account_id`,`metric_name`,`meter_location`,`next_verify_date`,`number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meter value) {
        // Each nullable field is written as SQL NULL when absent; passing a null boxed Long or
        // Double straight to bindLong or bindDouble would throw on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getTariffCount() == null) {
          stmt.bindNull(2);
        } else {
          // getTariffCount is stored in the tariff_type column and read back through
          // setTariffCount.
          stmt.bindLong(2, value.getTariffCount());
        }

        if (value.getObjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getObjectId());
        }

        if (value.getValueT1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValueT1());
        }

        if (value.getValueT2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getValueT2());
        }

        if (value.getValueT3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getValueT3());
        }

        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccountId());
        }
        final String _tmp;
        // The metric is converted to a string before binding; a null string from the converter
        // becomes NULL in metric_name.
        _tmp = __meterMetricConverter.getMeterMetric(value.getMetric());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }

        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }

        if (value.getNextVerifyDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNextVerifyDate());
        }

        if (value.getNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumber());
        }
      }
    };
    // The account filter uses =, so a null account_id binds NULL and matches no rows, leaving
    // meters with no account untouched.
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meters WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meters";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Meter meter) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached; an exception from the
        // adapter skips it, and endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeter.insert(meter);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Meter> meters) {
    // Throws if a suspending transaction is active on this database, because this blocking call
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeter.insert(meters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Meter> meters, final Long account_id) {
    // Wraps the parent's replaceInTransaction in one outer transaction. Any writes it makes
    // through this DAO open their own transactions, which nest into this one, so an exception
    // anywhere rolls back the whole replacement.
    __db.beginTransaction();
    try {
      // Calls the parent's body directly; calling replaceInTransaction without super would recurse
      // into this override.
      MeterDao_Impl.super.replaceInTransaction(meters, account_id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long account_id) {
    __db.assertNotSuspendingTransaction();
    // The account id is bound onto the shared statement after acquiring it; release in finally
    // returns the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    if (account_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, account_id);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every meter regardless of account, using the same acquire, transaction and release
    // order as the per-account delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<Meter> findById(final Long id) {
    final String _sql = "SELECT * FROM meters WHERE id = ? LIMIT 1";
    // Taken from Room's pool of query objects with room for one argument; it stays bound for the
    // Flowable's whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The false flag means the query is not wrapped in a transaction; the table list tells Room
    // which invalidations trigger another call.
    return RxRoom.createFlowable(__db, false, new String[]{"meters"}, new Callable<Meter>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Meter call() throws Exception {
        // Runs the query with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTariffCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_type");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfValueT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
          final int _cursorIndexOfValueT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value_t2");
          final int _cursorIndexOfValueT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value_t3");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
          final int _cursorIndexOfNextVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "next_verify_date");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final Meter _result;
          // LIMIT 1 allows at most one row; with none, null is returned and Room's Flowable emits
          // nothing for that run instead of an item.
          if(_cursor.moveToFirst()) {
            _result = new Meter();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpTariffCount;
            if (_cursor.isNull(_cursorIndexOfTariffCount)) {
              _tmpTariffCount = null;
            } else {
              _tmpTariffCount = _cursor.getLong(_cursorIndexOfTariffCount);
            }
            _result.setTariffCount(_tmpTariffCount);
            final Long _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            }
            _result.setObjectId(_tmpObjectId);
            final Double _tmpValueT1;
            if (_cursor.isNull(_cursorIndexOfValueT1)) {
              _tmpValueT1 = null;
            } else {
              _tmpValueT1 = _cursor.getDouble(_cursorIndexOfValueT1);
            }
            _result.setValueT1(_tmpValueT1);
            final Double _tmpValueT2;
            if (_cursor.isNull(_cursorIndexOfValueT2)) {
              _tmpValueT2 = null;
            } else {
              _tmpValueT2 = _cursor.getDouble(_cursorIndexOfValueT2);
            }
            _result.setValueT2(_tmpValueT2);
            final Double _tmpValueT3;
            if (_cursor.isNull(_cursorIndexOfValueT3)) {
              _tmpValueT3 = null;
            } else {
              _tmpValueT3 = _cursor.getDouble(_cursorIndexOfValueT3);
            }
            _result.setValueT3(_tmpValueT3);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetric)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetric);
            }
            // The converter receives the raw text, possibly null, and produces the metric value
            // set on the meter.
            _result.setMetric(__meterMetricConverter.getMeterMetric(_tmp));
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final String _tmpNextVerifyDate;
            if (_cursor.isNull(_cursorIndexOfNextVerifyDate)) {
              _tmpNextVerifyDate = null;
            } else {
              _tmpNextVerifyDate = _cursor.getString(_cursorIndexOfNextVerifyDate);
            }
            _result.setNextVerifyDate(_tmpNextVerifyDate);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result.setNumber(_tmpNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<Meter>> findByAccountId(final Long account_id) {
    // Matches the given account plus every meter with no account; with a null argument the
    // equality never holds in SQL, so only the meters with no account come back.
    final String _sql = "SELECT * FROM meters WHERE account_id = ? or account_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, account_id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"meters"}, new Callable<List<Meter>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Meter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTariffCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_type");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfValueT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
          final int _cursorIndexOfValueT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value_t2");
          final int _cursorIndexOfValueT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value_t3");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
          final int _cursorIndexOfNextVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "next_verify_date");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Sized from the row count; no matching rows yields an empty list, never null.
          final List<Meter> _result = new ArrayList<Meter>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in query
          // order.
          while(_cursor.moveToNext()) {
            final Meter _item;
            _item = new Meter();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpTariffCount;
            if (_cursor.isNull(_cursorIndexOfTariffCount)) {
              _tmpTariffCount = null;
            } else {
              _tmpTariffCount = _cursor.getLong(_cursorIndexOfTariffCount);
            }
            _item.setTariffCount(_tmpTariffCount);
            final Long _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            }
            _item.setObjectId(_tmpObjectId);
            final Double _tmpValueT1;
            if (_cursor.isNull(_cursorIndexOfValueT1)) {
              _tmpValueT1 = null;
            } else {
              _tmpValueT1 = _cursor.getDouble(_cursorIndexOfValueT1);
            }
            _item.setValueT1(_tmpValueT1);
            final Double _tmpValueT2;
            if (_cursor.isNull(_cursorIndexOfValueT2)) {
              _tmpValueT2 = null;
            } else {
              _tmpValueT2 = _cursor.getDouble(_cursorIndexOfValueT2);
            }
            _item.setValueT2(_tmpValueT2);
            final Double _tmpValueT3;
            if (_cursor.isNull(_cursorIndexOfValueT3)) {
              _tmpValueT3 = null;
            } else {
              _tmpValueT3 = _cursor.getDouble(_cursorIndexOfValueT3);
            }
            _item.setValueT3(_tmpValueT3);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetric)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetric);
            }
            _item.setMetric(__meterMetricConverter.getMeterMetric(_tmp));
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpNextVerifyDate;
            if (_cursor.isNull(_cursorIndexOfNextVerifyDate)) {
              _tmpNextVerifyDate = null;
            } else {
              _tmpNextVerifyDate = _cursor.getString(_cursorIndexOfNextVerifyDate);
            }
            _item.setNextVerifyDate(_tmpNextVerifyDate);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Empty because the metric converter is instantiated directly in this class rather than
   * registered with the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
