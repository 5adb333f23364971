/*
 * Implements order object storage on a Room database over marketplace_order_objects. It provides
 * an upsert of all eleven columns, with ProductType stored as text, and a delete by order id. It
 * also overrides replaceInTransaction so that the delete, the review replace and the insert join
 * one outer transaction and commit or roll back together.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;

@SuppressWarnings("unchecked")
public final class OrderObjectDao_Impl extends OrderObjectDao {
  private final RoomDatabase __db;

  /**
   * Upserts by primary key: a row with an existing key is replaced.
   */
  private final EntityInsertionAdapter<OrderObject> __insertionAdapterOfOrderObject;

  /**
   * Reused compiled DELETE statement; every acquire must be paired with a release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByOrderId;

  /**
   * The superclass receives the same DB so it can obtain ReviewDao.
   */
  public OrderObjectDao_Impl(DB __db) {
    super( __db);
    this.__db = __db;
    this.__insertionAdapterOfOrderObject = new EntityInsertionAdapter<OrderObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `marketplace_order_objects` (`id`,`order_id`,`product_id`,`category_id`,`final_sum`,`cost`,`sum`,`review_id`,`name`,`count`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderObject value) {
        // Each nullable field binds NULL or its value. Positions 1 to 11 follow the column list in
        // the query above, and final_sum, cost and sum bind as doubles.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getFinalSum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getFinalSum());
        }
        if (value.getCost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCost());
        }
        if (value.getSum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getSum());
        }
        if (value.getReviewId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReviewId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCount());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          // ProductType is stored as the constant's name, "service" or "physical".
          stmt.bindString(11, __ProductType_enumToString(value.getType()));
        }
      }
    };
    this.__preparedStmtOfDeleteAllByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_order_objects WHERE order_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final OrderObject order) {
    // Deferred: the write happens on subscription, on the subscriber's thread, because no
    // scheduler is set here.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderObject.insert(order);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<OrderObject> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderObject.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<OrderObject> objects, final Long id) {
    // Begun before super is called so that the delete, the review replace and the insert all run
    // inside this one transaction.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(objects, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByOrderId(final Long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByOrderId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and order_id = NULL matches no row, so nothing is deleted.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement returns to the pool even when the delete
      // throws.
      __preparedStmtOfDeleteAllByOrderId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each ProductType to its name; null stays null, and a constant without a case throws.
   */
  private String __ProductType_enumToString(final ProductType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case service: return "service";
        case physical: return "physical";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }
}
