/*
 * Implements the order ghost queries on a Room database over the marketplace_order_ghosts table.
 * Writes upsert with INSERT OR REPLACE and store the OrderStatus enum as its name in text. Reads
 * build an IN (...) clause with one placeholder per id, then map each row back and turn the text
 * status into the enum. The Single read runs once per subscription, while the Flowable read runs
 * again whenever that table changes. Every write and delete runs in its own transaction, and
 * replaceInTransaction opens an outer transaction around the inherited insert.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

@SuppressWarnings("unchecked")
public final class OrderGhostDao_Impl extends OrderGhostDao {
  /**
   * Database that owns the transactions and compiled statements used by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Builds the upsert statement, so a row whose order_id already exists is replaced instead of
   * failing.
   */
  private final EntityInsertionAdapter<OrderGhost> __insertionAdapterOfOrderGhost;

  public OrderGhostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderGhost = new EntityInsertionAdapter<OrderGhost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `marketplace_order_ghosts` (`order_id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderGhost value) {
        // Nullable fields bind as SQL NULL; placeholder 1 is order_id and 2 is status.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          // The status is stored as the constant's name, for example OrderStatus.payed becomes
          // "payed".
          stmt.bindString(2, __OrderStatus_enumToString(value.getStatus()));
        }
      }
    };
  }

  @Override
  public void insert(final List<OrderGhost> orderGhosts) {
    // Room throws here when the call is made inside a suspending transaction, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part-way through rolls back the whole list.
      __insertionAdapterOfOrderGhost.insert(orderGhosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<OrderGhost> orderGhosts) {
    // Outer transaction: the nested one that insert begins joins it, so the list commits only if
    // both mark success.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(orderGhosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<OrderGhost>> findOrderGhostsByOrderIdSingle(final List<Long> orderIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM marketplace_order_ghosts WHERE order_id IN (");
    final int _inputSize = orderIds.size();
    // Adds one "?" per id, separated by commas; three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters start at 1. A null id binds NULL, which never satisfies IN, so it matches
    // no row.
    int _argIndex = 1;
    for (Long _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs on subscription, not here; the callable captures the bound statement.
    return RxRoom.createSingle(new Callable<List<OrderGhost>>() {
      @Override
      public List<OrderGhost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, and a missing column throws.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<OrderGhost> _result = new ArrayList<OrderGhost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderGhost _item;
            _item = new OrderGhost();
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            final OrderStatus _tmpStatus;
            // A NULL status column makes getString return null, which maps back to a null status.
            _tmpStatus = __OrderStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays bound so that each call can reuse it, and it is released only when
      // the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<OrderGhost>> findOrderGhostsByOrderId(final List<Long> orderIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM marketplace_order_ghosts WHERE order_id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same query as the Single version, but the Flowable emits a fresh list each time
    // marketplace_order_ghosts is modified; false means the query does not run inside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"marketplace_order_ghosts"}, new Callable<List<OrderGhost>>() {
      @Override
      public List<OrderGhost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<OrderGhost> _result = new ArrayList<OrderGhost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderGhost _item;
            _item = new OrderGhost();
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            final OrderStatus _tmpStatus;
            _tmpStatus = __OrderStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllByOrderIds(final List<Long> orderIds) {
    // Unlike the reads, this method compiles the statement directly and executes it at once inside
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketplace_order_ghosts WHERE order_id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : orderIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because the private helpers below do the enum mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each OrderStatus constant to its own name; null stays null, and a constant without a case
   * throws.
   */
  private String __OrderStatus_enumToString(final OrderStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case payment: return "payment";
        case new_order: return "new_order";
        case canceled: return "canceled";
        case done: return "done";
        case payed: return "payed";
        case waiting: return "waiting";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of the mapping above. Any text other than the six names, including a different letter
   * case, throws IllegalArgumentException and fails the whole read.
   */
  private OrderStatus __OrderStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "payment": return OrderStatus.payment;
        case "new_order": return OrderStatus.new_order;
        case "canceled": return OrderStatus.canceled;
        case "done": return OrderStatus.done;
        case "payed": return OrderStatus.payed;
        case "waiting": return OrderStatus.waiting;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
