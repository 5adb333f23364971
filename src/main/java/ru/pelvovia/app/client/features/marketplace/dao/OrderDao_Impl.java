/*
 * Maps marketplace orders between the `marketplace_orders` SQLite table and Java objects through
 * Room, and builds the `FeignOrder` object graph for reads. Writes go through insertion, deletion
 * and shared-statement adapters, each inside its own transaction. Reads run the order query first
 * and collect the order ids. Per-relation fetchers then load order objects and ghosts for those
 * ids, and products, reviews, customers and review answers below them. The results are joined back
 * onto each order row on a second pass over the same cursor. Every read runs inside one
 * transaction, so the parent query and all relation queries see the same data.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.sql.Timestamp;

import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.TimestampConverter;
import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;
import ru.pelvovia.app.client.features.marketplace.entities.members.ReviewerType;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReviewAnswer;

/**
 * Extends the abstract `OrderDao`. It keeps one database handle, reusable statement adapters and
 * converter instances for its whole lifetime, and shares them between the write methods and the
 * relation fetchers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  // The same `DB` instance that is handed to the superclass; every transaction, query and
  // statement in this class goes through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it prepares the statement and binds
  // the eleven order columns for each entity.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Deletes by primary key only, so only `getId()` of the passed order matters to it.
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  // Pooled statement for deleting every order row. It must be acquired before use and released
  // afterwards so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the stored attachments column string into a `List<String>` for products and reviews.
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  // Converts between `Timestamp` values and the `Long` values stored in the created, updated,
  // closed, active and deleted columns.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Wires all three statement adapters to the same database before any DAO method can run. Their
  // SQL text is produced lazily through `createQuery()` when a statement is first needed.
  public OrderDao_Impl(DB __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means an insert whose `id` is already stored overwrites that row instead of
        // failing. The eleven `?` placeholders are filled in `bind` in exactly this column order,
        // so adding a column requires changing both places together.
        return "INSERT OR REPLACE INTO `marketplace_orders` (`id`,`manager_id`,`profile_id`,`account_id`,`company_id`,`created_at`,`updated_at`,`closed_at`,`status`,`sum`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Every nullable boxed field is bound as SQL NULL when absent, because unboxing a null
        // `Long` into `bindLong` would throw a `NullPointerException`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getManagerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getManagerId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProfileId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAccountId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompanyId());
        }
        // Timestamps are stored as numbers. The converter turns the `Timestamp` into a `Long`, and
        // a null result is written as SQL NULL.
        final Long _tmp = __timestampConverter.toLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __timestampConverter.toLong(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __timestampConverter.toLong(value.getClosedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Status is stored as the enum constant's name text. For example `OrderStatus.payed` is
        // written as "payed", and reading it back through `__OrderStatus_stringToEnum` yields the
        // same constant.
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __OrderStatus_enumToString(value.getStatus()));
        }
        // The order sum is stored as a REAL column; a `Double` round-trips through
        // `bindDouble`/`getDouble` without conversion.
        if (value.getSum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getSum());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only. A null id binds NULL, and `id = NULL` is never true in
        // SQL, so such an order deletes nothing.
        return "DELETE FROM `marketplace_orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of `marketplace_orders` in one statement; related tables are not
        // touched here.
        final String _query = "DELETE FROM marketplace_orders";
        return _query;
      }
    };
  }

  // Inserts the whole list in a single transaction, so either all orders are written or, if any
  // bind or insert throws, none are. An empty list commits an empty transaction.
  @Override
  public void insert(final List<Order> orders) {
    // Fails fast if this blocking call is made from inside a suspending transaction, where a plain
    // blocking transaction on this thread would not join it.
    __db.assertNotSuspendingTransaction();
    // The order matters: begin, do the work, mark successful, then always end in `finally`. If an
    // exception skips `setTransactionSuccessful`, `endTransaction` rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is written when this is called. The insert runs only when the returned `Completable`
  // is subscribed, on the subscriber's thread, and each subscription inserts again.
  @Override
  public Completable insert(final Order order) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same commit-or-rollback pattern as the list insert. A failure surfaces as an `onError`
        // on the `Completable` instead of a thrown exception.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrder.insert(order);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes all orders in one transaction using the pooled shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands out the shared compiled statement; it is returned to the pool in the
    // `finally` below even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after `endTransaction`, so the statement is not given back while the
      // transaction that used it is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the single row whose `id` matches the given order, inside its own transaction.
  @Override
  public void deleteOrder(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the order's id into the delete statement and runs it.
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass implementation in one transaction, so every database step it performs
  // commits together or rolls back together if any of them throws.
  @Override
  public void replaceInTransaction(final List<Order> orders, final Boolean all) {
    __db.beginTransaction();
    try {
      // The work itself is whatever `OrderDao.replaceInTransaction` does with `orders` and `all`;
      // this override only supplies the transaction boundary.
      super.replaceInTransaction(orders, all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads one order with its objects and ghost as a `Single`. The query is prepared and bound
  // immediately, but it only runs when the `Single` is subscribed.
  @Override
  public Single<FeignOrder> findOrder(final Long orderId) {
    final String _sql = "SELECT * FROM marketplace_orders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `orderId` binds NULL; `id = NULL` matches no row, so the callable returns null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
    }
    // `RxRoom.createSingle` runs the callable on subscription. A null return value is reported to
    // the subscriber as an error rather than delivered as a value.
    return RxRoom.createSingle(new Callable<FeignOrder>() {
      @Override
      public FeignOrder call() throws Exception {
        // The order query and all nested relation queries run inside one transaction, so no write
        // can land between them and leave the relations out of step with the order row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name from `SELECT *`. A missing column throws
            // `IllegalArgumentException` and fails the `Single` instead of returning half-filled
            // orders.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            // Stays null if no row matches. Because `id` is the lookup key, at most one row is
            // expected.
            FeignOrder _result = null;
            // Keyed by order id. Each order gets an empty list up front, which the objects fetcher
            // fills; orders with no objects keep the empty list.
            final LongSparseArray<ArrayList<FeignOrderObject>> _collectionObjects = new LongSparseArray<ArrayList<FeignOrderObject>>();
            final LongSparseArray<OrderGhost> _collectionGhost = new LongSparseArray<OrderGhost>();
            // First pass only collects the ids of the returned orders so that each relation can be
            // loaded with one batched `IN (...)` query instead of one query per order.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignOrderObject> _tmpObjectsCollection = _collectionObjects.get(_tmpKey);
                if (_tmpObjectsCollection == null) {
                  _tmpObjectsCollection = new ArrayList<FeignOrderObject>();
                  _collectionObjects.put(_tmpKey, _tmpObjectsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // The ghost map is seeded with null placeholders. The ghost fetcher replaces a
                // placeholder only when a ghost row exists, so an order without one keeps null.
                _collectionGhost.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row, because the first pass left the cursor at the end;
            // without it the second loop would build nothing.
            _cursor.moveToPosition(-1);
            // Both relation maps must be filled before the second pass, since that pass only looks
            // results up by id.
            __fetchRelationshipmarketplaceOrderObjectsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsOrdersFeignOrderObject(_collectionObjects);
            __fetchRelationshipmarketplaceOrderGhostsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesOrderGhost(_collectionGhost);
            // Second pass builds an `Order` from every column. Each nullable column is checked
            // with `isNull` first, because `getLong`/`getDouble` on NULL would return 0 instead of
            // null.
            while(_cursor.moveToNext()) {
              final Order _tmpOrder;
              _tmpOrder = new Order();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _tmpOrder.setId(_tmpId);
              final Long _tmpManagerId;
              if (_cursor.isNull(_cursorIndexOfManagerId)) {
                _tmpManagerId = null;
              } else {
                _tmpManagerId = _cursor.getLong(_cursorIndexOfManagerId);
              }
              _tmpOrder.setManagerId(_tmpManagerId);
              final Long _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
              }
              _tmpOrder.setProfileId(_tmpProfileId);
              final Long _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              }
              _tmpOrder.setAccountId(_tmpAccountId);
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              _tmpOrder.setCompanyId(_tmpCompanyId);
              final Timestamp _tmpCreatedAt;
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // The stored `Long`, or null for a NULL column, is handed to the converter, which
              // produces the `Timestamp` set on the order.
              _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp_17);
              _tmpOrder.setCreatedAt(_tmpCreatedAt);
              final Timestamp _tmpUpdatedAt;
              final Long _tmp_18;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_18);
              _tmpOrder.setUpdatedAt(_tmpUpdatedAt);
              final Timestamp _tmpClosedAt;
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfClosedAt);
              }
              _tmpClosedAt = __timestampConverter.toTimestamp(_tmp_19);
              _tmpOrder.setClosedAt(_tmpClosedAt);
              final OrderStatus _tmpStatus;
              // No `isNull` check is needed here: `getString` returns null for NULL and the
              // converter maps null to null. Unknown text throws `IllegalArgumentException`, which
              // fails the whole read.
              _tmpStatus = __OrderStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
              _tmpOrder.setStatus(_tmpStatus);
              final Double _tmpSum;
              if (_cursor.isNull(_cursorIndexOfSum)) {
                _tmpSum = null;
              } else {
                _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
              }
              _tmpOrder.setSum(_tmpSum);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpOrder.setComment(_tmpComment);
              // The fallback to a new empty list covers rows with a NULL id, which were never
              // registered in the map; `objects` is therefore never null.
              ArrayList<FeignOrderObject> _tmpObjectsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpObjectsCollection_1 = _collectionObjects.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpObjectsCollection_1 == null) {
                _tmpObjectsCollection_1 = new ArrayList<FeignOrderObject>();
              }
              // Stays null for a NULL id or when no ghost row matched this order.
              OrderGhost _tmpGhost = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpGhost = _collectionGhost.get(_cursor.getLong(_cursorIndexOfId));
              }
              final FeignOrder _item;
              _item = new FeignOrder();
              _item.setOrder(_tmpOrder);
              _item.setObjects(_tmpObjectsCollection_1);
              _item.setGhost(_tmpGhost);
              // Overwrites on each row, so if several rows came back the last one would be
              // returned.
              _result = _item;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the bound query to Room's statement pool once the `Single` and its callable are
      // garbage collected, instead of after one run. This lets every subscription re-run the same
      // bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams all orders whose `profile_id` equals `bookId`, each with its objects, products,
  // reviews and ghost. The list is re-emitted whenever any of the observed tables changes.
  @Override
  public Flowable<List<FeignOrder>> findAllExistsOrders(final Long bookId) {
    // Newest first, with ties broken by larger id. For example, orders (id 5, t=100), (id 7,
    // t=100) and (id 3, t=200) come out as 3, 7, 5. A null `bookId` matches nothing and yields an
    // empty list.
    final String _sql = "SELECT * FROM marketplace_orders WHERE profile_id = ? ORDER BY created_at DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // The array lists every table the graph reads from, not only `marketplace_orders`. A change to
    // a product, review, customer, order object or ghost also triggers a re-query, and the `true`
    // flag makes each run use a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_customers","marketplace_reviews","marketplace_products","marketplace_order_objects","marketplace_order_ghosts","marketplace_orders"}, new Callable<List<FeignOrder>>() {
      @Override
      public List<FeignOrder> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            // Sized to the row count so adding every order does not force the list to grow.
            final List<FeignOrder> _result = new ArrayList<FeignOrder>(_cursor.getCount());
            final LongSparseArray<ArrayList<FeignOrderObject>> _collectionObjects = new LongSparseArray<ArrayList<FeignOrderObject>>();
            final LongSparseArray<OrderGhost> _collectionGhost = new LongSparseArray<OrderGhost>();
            // Same two-pass scheme as `findOrder`: gather the ids first, load each relation once
            // for all of them, then rewind and assemble.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignOrderObject> _tmpObjectsCollection = _collectionObjects.get(_tmpKey);
                if (_tmpObjectsCollection == null) {
                  _tmpObjectsCollection = new ArrayList<FeignOrderObject>();
                  _collectionObjects.put(_tmpKey, _tmpObjectsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionGhost.put(_tmpKey, null);
              }
            }
            // The rewind is needed here as well; both fetchers below must complete before the
            // second pass reads from their maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmarketplaceOrderObjectsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsOrdersFeignOrderObject(_collectionObjects);
            __fetchRelationshipmarketplaceOrderGhostsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesOrderGhost(_collectionGhost);
            while(_cursor.moveToNext()) {
              final Order _tmpOrder;
              _tmpOrder = new Order();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _tmpOrder.setId(_tmpId);
              final Long _tmpManagerId;
              if (_cursor.isNull(_cursorIndexOfManagerId)) {
                _tmpManagerId = null;
              } else {
                _tmpManagerId = _cursor.getLong(_cursorIndexOfManagerId);
              }
              _tmpOrder.setManagerId(_tmpManagerId);
              final Long _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
              }
              _tmpOrder.setProfileId(_tmpProfileId);
              final Long _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              }
              _tmpOrder.setAccountId(_tmpAccountId);
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              _tmpOrder.setCompanyId(_tmpCompanyId);
              final Timestamp _tmpCreatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp);
              _tmpOrder.setCreatedAt(_tmpCreatedAt);
              final Timestamp _tmpUpdatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_1);
              _tmpOrder.setUpdatedAt(_tmpUpdatedAt);
              final Timestamp _tmpClosedAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfClosedAt);
              }
              _tmpClosedAt = __timestampConverter.toTimestamp(_tmp_2);
              _tmpOrder.setClosedAt(_tmpClosedAt);
              final OrderStatus _tmpStatus;
              _tmpStatus = __OrderStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
              _tmpOrder.setStatus(_tmpStatus);
              final Double _tmpSum;
              if (_cursor.isNull(_cursorIndexOfSum)) {
                _tmpSum = null;
              } else {
                _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
              }
              _tmpOrder.setSum(_tmpSum);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpOrder.setComment(_tmpComment);
              ArrayList<FeignOrderObject> _tmpObjectsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpObjectsCollection_1 = _collectionObjects.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpObjectsCollection_1 == null) {
                _tmpObjectsCollection_1 = new ArrayList<FeignOrderObject>();
              }
              OrderGhost _tmpGhost = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpGhost = _collectionGhost.get(_cursor.getLong(_cursorIndexOfId));
              }
              final FeignOrder _item;
              _item = new FeignOrder();
              _item.setOrder(_tmpOrder);
              _item.setObjects(_tmpObjectsCollection_1);
              _item.setGhost(_tmpGhost);
              // Unlike `findOrder`, every row is kept, in the cursor's sort order.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the given map, order id to list, with the order objects of those orders, each joined
  // with its product and review. The lists in the map are mutated in place, so callers see the
  // results through the lists they already hold.
  private void __fetchRelationshipmarketplaceOrderObjectsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsOrdersFeignOrderObject(final LongSparseArray<ArrayList<FeignOrderObject>> _map) {
    // No ids means there is nothing to query, and an `IN ()` with no values is not built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite's classic limit is 999 bound parameters per statement, so larger maps are split into
    // chunks. For example, 2500 ids become calls with 999, 999 and 502 ids.
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<FeignOrderObject>> _tmpInnerMap = new LongSparseArray<ArrayList<FeignOrderObject>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the very same list objects as the original map. Children added during
        // the recursive call land in those lists, so no copy-back is needed here, unlike the
        // single-valued fetchers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceOrderObjectsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsOrdersFeignOrderObject(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeignOrderObject>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceOrderObjectsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsOrdersFeignOrderObject(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column order fixes the hard-coded cursor indices below (0 = id, 1 = order_id,
    // ... 10 = type); both must change together.
    _stringBuilder.append("SELECT `id`,`order_id`,`product_id`,`category_id`,`final_sum`,`cost`,`sum`,`review_id`,`name`,`count`,`type` FROM `marketplace_order_objects` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per id with commas between them. For example, 3 ids produce `?,?,?`, giving
    // `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the map's key order, which matches the placeholder count because both come
    // from `_map.size()`.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is located by name; if it is absent, the method returns and leaves every
      // list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are fixed, not looked up, because the explicit column list above guarantees their
      // positions.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfProductId = 2;
      final int _cursorIndexOfCategoryId = 3;
      final int _cursorIndexOfFinalSum = 4;
      final int _cursorIndexOfCost = 5;
      final int _cursorIndexOfSum = 6;
      final int _cursorIndexOfReviewId = 7;
      final int _cursorIndexOfName = 8;
      final int _cursorIndexOfCount = 9;
      final int _cursorIndexOfType = 10;
      // Product and review ids referenced by these objects are collected in one pass. Duplicate
      // ids collapse to one key, so a product used by many objects is loaded once and the same
      // instance is shared.
      final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
      final LongSparseArray<FeignReview> _collectionReview = new LongSparseArray<FeignReview>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
          _collectionProduct.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfReviewId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfReviewId);
          _collectionReview.put(_tmpKey, null);
        }
      }
      // Rewind once the nested ids are collected, so the objects can be built from the first row.
      _cursor.moveToPosition(-1);
      // Nested relations are loaded before the objects are built so each object can pick its
      // product and review from the filled maps.
      __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesProduct(_collectionProduct);
      __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReview(_collectionReview);
      while(_cursor.moveToNext()) {
        final OrderObject _tmpOrderObject;
        _tmpOrderObject = new OrderObject();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _tmpOrderObject.setId(_tmpId);
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        _tmpOrderObject.setOrderId(_tmpOrderId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _tmpOrderObject.setProductId(_tmpProductId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _tmpOrderObject.setCategoryId(_tmpCategoryId);
        final Double _tmpFinalSum;
        if (_cursor.isNull(_cursorIndexOfFinalSum)) {
          _tmpFinalSum = null;
        } else {
          _tmpFinalSum = _cursor.getDouble(_cursorIndexOfFinalSum);
        }
        _tmpOrderObject.setFinalSum(_tmpFinalSum);
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        _tmpOrderObject.setCost(_tmpCost);
        final Double _tmpSum;
        if (_cursor.isNull(_cursorIndexOfSum)) {
          _tmpSum = null;
        } else {
          _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
        }
        _tmpOrderObject.setSum(_tmpSum);
        final Long _tmpReviewId;
        if (_cursor.isNull(_cursorIndexOfReviewId)) {
          _tmpReviewId = null;
        } else {
          _tmpReviewId = _cursor.getLong(_cursorIndexOfReviewId);
        }
        _tmpOrderObject.setReviewId(_tmpReviewId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _tmpOrderObject.setName(_tmpName);
        final Long _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        }
        _tmpOrderObject.setCount(_tmpCount);
        final ProductType _tmpType;
        // The type text is converted without a null check; NULL becomes a null `ProductType`, and
        // any unlisted value throws.
        _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _tmpOrderObject.setType(_tmpType);
        // Product stays null when `product_id` is NULL or no product row with that id exists.
        Product _tmpProduct = null;
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct = _collectionProduct.get(_cursor.getLong(_cursorIndexOfProductId));
        }
        FeignReview _tmpReview = null;
        if (!_cursor.isNull(_cursorIndexOfReviewId)) {
          _tmpReview = _collectionReview.get(_cursor.getLong(_cursorIndexOfReviewId));
        }
        final FeignOrderObject _item_1;
        _item_1 = new FeignOrderObject();
        _item_1.setOrderObject(_tmpOrderObject);
        _item_1.setProduct(_tmpProduct);
        _item_1.setReview(_tmpReview);
        // Objects are appended only to lists already in `_map`. A row whose `order_id` is not
        // among the requested keys is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FeignOrderObject> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in the map, keyed by product id, with the `Product` loaded from
  // `marketplace_products`. Ids with no matching row stay null.
  private void __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesProduct(final LongSparseArray<Product> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null values and are filled by the recursive call. `putAll` then copies
        // the loaded products back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesProduct(_tmpInnerMap);
          // Without this copy-back the loaded products would stay in the discarded chunk map and
          // the caller would see only nulls.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Product>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`online_payment`,`active_from`,`active_to`,`created_at`,`updated_at`,`deleted_at`,`company_id`,`category_id`,`is_public`,`use_minimum_price`,`rate_count`,`average_rate`,`cost`,`status`,`type`,`attachments`,`preview`,`description`,`name` FROM `marketplace_products` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Columns below are read by fixed position in the explicit SELECT list (0 = id through 19 =
    // name).
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOnlinePayment = 1;
      final int _cursorIndexOfActiveFrom = 2;
      final int _cursorIndexOfActiveTo = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfDeletedAt = 6;
      final int _cursorIndexOfCompanyId = 7;
      final int _cursorIndexOfCategoryId = 8;
      final int _cursorIndexOfIsPublic = 9;
      final int _cursorIndexOfUseMinimumPrice = 10;
      final int _cursorIndexOfRateCount = 11;
      final int _cursorIndexOfAverageRate = 12;
      final int _cursorIndexOfCost = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfType = 15;
      final int _cursorIndexOfAttachments = 16;
      final int _cursorIndexOfPreview = 17;
      final int _cursorIndexOfDescription = 18;
      final int _cursorIndexOfName = 19;
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Boolean _tmpOnlinePayment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnlinePayment);
        }
        // Booleans are stored as integers. NULL stays null, 0 becomes false and any other value,
        // such as 1 or 2, becomes true.
        _tmpOnlinePayment = _tmp == null ? null : _tmp != 0;
        _item_1.setOnlinePayment(_tmpOnlinePayment);
        final Timestamp _tmpActiveFrom;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfActiveFrom);
        }
        _tmpActiveFrom = __timestampConverter.toTimestamp(_tmp_1);
        _item_1.setActiveFrom(_tmpActiveFrom);
        final Timestamp _tmpActiveTo;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActiveTo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfActiveTo);
        }
        _tmpActiveTo = __timestampConverter.toTimestamp(_tmp_2);
        _item_1.setActiveTo(_tmpActiveTo);
        final Timestamp _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp_3);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final Timestamp _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_4);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final Timestamp _tmpDeletedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __timestampConverter.toTimestamp(_tmp_5);
        _item_1.setDeletedAt(_tmpDeletedAt);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item_1.setCompanyId(_tmpCompanyId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final Boolean _tmpIsPublic;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_6 == null ? null : _tmp_6 != 0;
        _item_1.setIsPublic(_tmpIsPublic);
        final Boolean _tmpUseMinimumPrice;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
        }
        _tmpUseMinimumPrice = _tmp_7 == null ? null : _tmp_7 != 0;
        _item_1.setUseMinimumPrice(_tmpUseMinimumPrice);
        final Integer _tmpRateCount;
        if (_cursor.isNull(_cursorIndexOfRateCount)) {
          _tmpRateCount = null;
        } else {
          _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
        }
        _item_1.setRateCount(_tmpRateCount);
        final Double _tmpAverageRate;
        if (_cursor.isNull(_cursorIndexOfAverageRate)) {
          _tmpAverageRate = null;
        } else {
          _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
        }
        _item_1.setAverageRate(_tmpAverageRate);
        final Float _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          // Cost is read as a `Float`, while sums elsewhere in this class are `Double`, so cost
          // values pass through single precision.
          _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
        }
        _item_1.setCost(_tmpCost);
        final EntityStatus _tmpStatus;
        _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        _item_1.setStatus(_tmpStatus);
        final ProductType _tmpType;
        _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _item_1.setType(_tmpType);
        final List<String> _tmpAttachments;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
        }
        // The raw attachments string, or null for a NULL column, is handed to `FileIdConverter` to
        // produce the list.
        _tmpAttachments = __fileIdConverter.asFileEntityType(_tmp_8);
        _item_1.setAttachments(_tmpAttachments);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        _item_1.setPreview(_tmpPreview);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        // Only ids that were asked for are filled, so the map never gains keys beyond the
        // requested set.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces null values keyed by review id with `FeignReview` objects. Each carries the review,
  // its author as a `Customer` and its answers, and unmatched ids stay null.
  private void __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReview(final LongSparseArray<FeignReview> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      LongSparseArray<FeignReview> _tmpInnerMap = new LongSparseArray<FeignReview>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReview(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FeignReview>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReview(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`author_id`,`company_id`,`entity_id`,`created_at`,`updated_at`,`reviewer_type`,`entity_type`,`attachments`,`content`,`cleaned`,`rate` FROM `marketplace_reviews` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAuthorId = 1;
      final int _cursorIndexOfCompanyId = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfReviewerType = 6;
      final int _cursorIndexOfEntityType = 7;
      final int _cursorIndexOfAttachments = 8;
      final int _cursorIndexOfContent = 9;
      final int _cursorIndexOfCleaned = 10;
      final int _cursorIndexOfRate = 11;
      // Authors are keyed by `author_id`. Answers are keyed by this review's own `id`, each seeded
      // with an empty list so a review without answers gets an empty list, not null.
      final LongSparseArray<Customer> _collectionCustomer = new LongSparseArray<Customer>();
      final LongSparseArray<ArrayList<FeignReviewAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<FeignReviewAnswer>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAuthorId);
          _collectionCustomer.put(_tmpKey, null);
        }
        // The answers fetcher matches answers on `entity_id`, so the key registered here must be
        // the parent review's id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<FeignReviewAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey);
          if (_tmpAnswersCollection == null) {
            _tmpAnswersCollection = new ArrayList<FeignReviewAnswer>();
            _collectionAnswers.put(_tmpKey, _tmpAnswersCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Both nested maps are filled before the reviews are built, so the second pass can attach
      // them directly.
      __fetchRelationshipmarketplaceCustomersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_collectionCustomer);
      __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_collectionAnswers);
      while(_cursor.moveToNext()) {
        final Review _tmpReview;
        _tmpReview = new Review();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _tmpReview.setId(_tmpId);
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        _tmpReview.setAuthorId(_tmpAuthorId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _tmpReview.setCompanyId(_tmpCompanyId);
        final Long _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        }
        _tmpReview.setEntityId(_tmpEntityId);
        final Timestamp _tmpCreatedAt;
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp_13);
        _tmpReview.setCreatedAt(_tmpCreatedAt);
        final Timestamp _tmpUpdatedAt;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_14);
        _tmpReview.setUpdatedAt(_tmpUpdatedAt);
        final ReviewerType _tmpReviewerType;
        _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
        _tmpReview.setReviewerType(_tmpReviewerType);
        final EntityType _tmpEntityType;
        _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
        _tmpReview.setEntityType(_tmpEntityType);
        final List<String> _tmpAttachments;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __fileIdConverter.asFileEntityType(_tmp_15);
        _tmpReview.setAttachments(_tmpAttachments);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpReview.setContent(_tmpContent);
        final Boolean _tmpCleaned;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCleaned)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfCleaned);
        }
        _tmpCleaned = _tmp_16 == null ? null : _tmp_16 != 0;
        _tmpReview.setCleaned(_tmpCleaned);
        final Integer _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        }
        _tmpReview.setRate(_tmpRate);
        // Customer stays null when `author_id` is NULL or no customer row has that id.
        Customer _tmpCustomer = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpCustomer = _collectionCustomer.get(_cursor.getLong(_cursorIndexOfAuthorId));
        }
        ArrayList<FeignReviewAnswer> _tmpAnswersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpAnswersCollection_1 = _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
        }
        if (_tmpAnswersCollection_1 == null) {
          _tmpAnswersCollection_1 = new ArrayList<FeignReviewAnswer>();
        }
        final FeignReview _item_1;
        _item_1 = new FeignReview();
        _item_1.setReview(_tmpReview);
        _item_1.setCustomer(_tmpCustomer);
        _item_1.setAnswers(_tmpAnswersCollection_1);
        // As in the products fetcher, only requested review ids receive a value; other rows are
        // ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces null values keyed by customer id with `Customer` rows from `marketplace_customers`.
  // It is the deepest fetcher and loads no further relations.
  private void __fetchRelationshipmarketplaceCustomersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(final LongSparseArray<Customer> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      LongSparseArray<Customer> _tmpInnerMap = new LongSparseArray<Customer>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceCustomersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Customer>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceCustomersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns only, read back by fixed positions 0 to 4 in this order.
    _stringBuilder.append("SELECT `id`,`avatar`,`surname`,`name`,`patronymic` FROM `marketplace_customers` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAvatar = 1;
      final int _cursorIndexOfSurname = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPatronymic = 4;
      while(_cursor.moveToNext()) {
        final Customer _item_1;
        _item_1 = new Customer();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item_1.setAvatar(_tmpAvatar);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _item_1.setSurname(_tmpSurname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpPatronymic;
        if (_cursor.isNull(_cursorIndexOfPatronymic)) {
          _tmpPatronymic = null;
        } else {
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
        }
        _item_1.setPatronymic(_tmpPatronymic);
        // If several rows shared an id, the last one read would win; in practice `id` picks one
        // row per key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list, keyed by a review id, every row of `marketplace_reviews` whose
  // `entity_id` equals that key, wrapped as a `FeignReviewAnswer`. Answers live in the same table
  // as reviews, linked only through `entity_id`.
  private void __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(final LongSparseArray<ArrayList<FeignReviewAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<FeignReviewAnswer>> _tmpInnerMap = new LongSparseArray<ArrayList<FeignReviewAnswer>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with the order objects, chunks share the caller's list instances, so answers added
        // during recursion reach the caller without a copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeignReviewAnswer>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceReviewsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filtered on `entity_id`, not `id`. The rows returned are those pointing at the requested
    // reviews, and no check on `entity_type` is made here.
    _stringBuilder.append("SELECT `id`,`author_id`,`company_id`,`entity_id`,`created_at`,`updated_at`,`reviewer_type`,`entity_type`,`attachments`,`content`,`cleaned`,`rate` FROM `marketplace_reviews` WHERE `entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAuthorId = 1;
      final int _cursorIndexOfCompanyId = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfReviewerType = 6;
      final int _cursorIndexOfEntityType = 7;
      final int _cursorIndexOfAttachments = 8;
      final int _cursorIndexOfContent = 9;
      final int _cursorIndexOfCleaned = 10;
      final int _cursorIndexOfRate = 11;
      while(_cursor.moveToNext()) {
        final Review _tmpReview;
        _tmpReview = new Review();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _tmpReview.setId(_tmpId);
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        _tmpReview.setAuthorId(_tmpAuthorId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _tmpReview.setCompanyId(_tmpCompanyId);
        final Long _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        }
        _tmpReview.setEntityId(_tmpEntityId);
        final Timestamp _tmpCreatedAt;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp_9);
        _tmpReview.setCreatedAt(_tmpCreatedAt);
        final Timestamp _tmpUpdatedAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_10);
        _tmpReview.setUpdatedAt(_tmpUpdatedAt);
        final ReviewerType _tmpReviewerType;
        _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
        _tmpReview.setReviewerType(_tmpReviewerType);
        final EntityType _tmpEntityType;
        _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
        _tmpReview.setEntityType(_tmpEntityType);
        final List<String> _tmpAttachments;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __fileIdConverter.asFileEntityType(_tmp_11);
        _tmpReview.setAttachments(_tmpAttachments);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpReview.setContent(_tmpContent);
        final Boolean _tmpCleaned;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCleaned)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCleaned);
        }
        _tmpCleaned = _tmp_12 == null ? null : _tmp_12 != 0;
        _tmpReview.setCleaned(_tmpCleaned);
        final Integer _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        }
        _tmpReview.setRate(_tmpRate);
        final FeignReviewAnswer _item_1;
        _item_1 = new FeignReviewAnswer();
        _item_1.setReview(_tmpReview);
        // Answers whose `entity_id` is NULL or not requested are dropped; answers are not loaded
        // recursively, so an answer's own answers or author are not filled.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FeignReviewAnswer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces null values keyed by order id with the `OrderGhost` stored for that order in
  // `marketplace_order_ghosts`; orders without one stay null.
  private void __fetchRelationshipmarketplaceOrderGhostsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesOrderGhost(final LongSparseArray<OrderGhost> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      LongSparseArray<OrderGhost> _tmpInnerMap = new LongSparseArray<OrderGhost>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceOrderGhostsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesOrderGhost(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OrderGhost>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceOrderGhostsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesOrderGhost(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the order id and status are read; they sit at fixed positions 0 and 1.
    _stringBuilder.append("SELECT `order_id`,`status` FROM `marketplace_order_ghosts` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderId = 0;
      final int _cursorIndexOfStatus = 1;
      while(_cursor.moveToNext()) {
        final OrderGhost _item_1;
        _item_1 = new OrderGhost();
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        _item_1.setOrderId(_tmpOrderId);
        final OrderStatus _tmpStatus;
        _tmpStatus = __OrderStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        _item_1.setStatus(_tmpStatus);
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // If more than one ghost row had the same `order_id`, each would overwrite the previous
          // one and the last row read would be kept.
          if (_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports to Room that this DAO needs no converters supplied from outside; the two converters it
  // uses are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each `OrderStatus` constant to the exact text stored in the `status` column, and passes
  // null through as null. A constant without a case throws `IllegalArgumentException`, so adding
  // an enum value needs a new case here and in the reverse mapping.
  private String __OrderStatus_enumToString(final OrderStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case new_order: return "new_order";
        case payment: return "payment";
        case payed: return "payed";
        case done: return "done";
        case canceled: return "canceled";
        case waiting: return "waiting";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of the mapping above. Matching is exact and case-sensitive, so "Payed" or an empty
  // string throws `IllegalArgumentException` rather than returning null.
  private OrderStatus __OrderStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "new_order": return OrderStatus.new_order;
        case "payment": return OrderStatus.payment;
        case "payed": return OrderStatus.payed;
        case "done": return OrderStatus.done;
        case "canceled": return OrderStatus.canceled;
        case "waiting": return OrderStatus.waiting;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps `EntityStatus` constants to their stored text, with null passed through and unknown
  // constants rejected with `IllegalArgumentException`.
  private String __EntityStatus_enumToString(final EntityStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case draft: return "draft";
        case published: return "published";
        case unpublished: return "unpublished";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reads a product `status` column back into `EntityStatus`. Only "draft", "published" and
  // "unpublished" are accepted; any other text throws.
  private EntityStatus __EntityStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "draft": return EntityStatus.draft;
        case "published": return EntityStatus.published;
        case "unpublished": return EntityStatus.unpublished;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps `ProductType` to its stored text, "service" or "physical"; null stays null.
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

  // Used for both order object and product `type` columns; any text other than "service" or
  // "physical" throws and fails the surrounding read.
  private ProductType __ProductType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "service": return ProductType.service;
        case "physical": return ProductType.physical;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps `ReviewerType` to "company" or "user"; null stays null and other constants throw.
  private String __ReviewerType_enumToString(final ReviewerType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case company: return "company";
        case user: return "user";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reads a review's `reviewer_type` column; exact, case-sensitive matching, with null returned
  // for NULL.
  private ReviewerType __ReviewerType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "company": return ReviewerType.company;
        case "user": return ReviewerType.user;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps `EntityType` to "product" or "review"; null stays null and other constants throw.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case product: return "product";
        case review: return "review";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reads a review's `entity_type` column. An unrecognised value throws
  // `IllegalArgumentException`, which aborts the whole order read that triggered it.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "product": return EntityType.product;
        case "review": return EntityType.review;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
