/*
 * Implements MeterIndexDao with the Room runtime against the meters_indexes table, whose rows hold
 * a meter id, an account id and a layout index. Writes use a shared insertion adapter and one
 * shared delete statement, each inside its own transaction. replaceInTransaction wraps the
 * parent's delete-then-insert in an outer transaction. The single read runs once through a Single
 * and maps each row into a MeterIndex. It fills meter_id and layout_index through the constructor
 * and the other two columns through setters.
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.meters.entities.MeterIndex;

@SuppressWarnings("unchecked")
public final class MeterIndexDao_Impl extends MeterIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeterIndex> __insertionAdapterOfMeterIndex;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  public MeterIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterIndex = new EntityInsertionAdapter<MeterIndex>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 4 follow this column order; INSERT OR REPLACE overwrites a row that
        // breaks a uniqueness constraint instead of failing.
        return "INSERT OR REPLACE INTO `meters_indexes` (`id`,`meter_id`,`account_id`,`layout_index`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterIndex value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getMeter_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMeter_id());
        }

        if (value.getAccount_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAccount_id());
        }

        if (value.getLayout_index() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLayout_index());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meters_indexes WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final MeterIndex meter) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeterIndex.insert(meter);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<MeterIndex> indexes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeterIndex.insert(indexes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<MeterIndex> meters, final Long account_id) {
    // The parent's delete and insert each begin their own transaction, and these nest into this
    // one. Nothing commits until this outer transaction ends successfully, so an exception from
    // the insert also undoes the delete.
    __db.beginTransaction();
    try {
      MeterIndexDao_Impl.super.replaceInTransaction(meters, account_id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long account_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired, bound and released in finally so the next caller can reuse
    // it; a null account_id binds NULL, which matches no rows under =.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    if (account_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, account_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public Single<List<MeterIndex>> findByAccountId(final Long account_id) {
    final String _sql = "SELECT * FROM meters_indexes WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, account_id);
    }
    // createSingle runs the query once per subscription and does not re-query when the table
    // changes. Because the list is never null, the Single emits an empty list rather than an error
    // when no rows match.
    return RxRoom.createSingle(new Callable<List<MeterIndex>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MeterIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfLayoutIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_index");
          final List<MeterIndex> _result = new ArrayList<MeterIndex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeterIndex _item;
            final Long _tmpMeter_id;
            if (_cursor.isNull(_cursorIndexOfMeterId)) {
              _tmpMeter_id = null;
            } else {
              _tmpMeter_id = _cursor.getLong(_cursorIndexOfMeterId);
            }
            final Long _tmpLayout_index;
            if (_cursor.isNull(_cursorIndexOfLayoutIndex)) {
              _tmpLayout_index = null;
            } else {
              _tmpLayout_index = _cursor.getLong(_cursorIndexOfLayoutIndex);
            }
            // meter_id and layout_index go through the constructor; id and account_id are set
            // afterwards.
            _item = new MeterIndex(_tmpMeter_id,_tmpLayout_index);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpAccount_id;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccount_id = null;
            } else {
              _tmpAccount_id = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccount_id(_tmpAccount_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
