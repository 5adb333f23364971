/*
 * Reads and writes the favorites table through RoomDatabase, turning each favorite row into a
 * FeignFavorite that carries the favorite, its product and that product's performer. Reads build
 * results in stages: findAllOwnedFavorites gathers the product ids of the owner's rows, the
 * product loader fills them with batched IN queries, and that loader does the same for performers
 * keyed by company id. Writes use one reusable insert adapter and three shared delete statements,
 * each inside its own transaction. The replace methods wrap the parent class's logic in a single
 * transaction.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.sql.Timestamp;
import java.util.Date;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.StringArrayConverter;
import ru.pelvovia.app.client.common.converters.TimestampConverter;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavoriteProduct;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  private final RoomDatabase __db;

  // One insert adapter serves both insert overloads; its statement uses INSERT OR REPLACE, so a
  // favorite whose key already exists overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Shared statements are compiled once and handed out through acquire and release, so each delete
  // method releases in a finally block to keep the cached compiled statement reusable by later
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithoutDeletedAt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteById;

  // Converters are plain instances owned by this object. A favorite's deletedAt goes through
  // DateConverter, product timestamps through TimestampConverter, product attachments through
  // FileIdConverter and performer phones through StringArrayConverter.
  private final DateConverter __dateConverter = new DateConverter();

  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // The constructor only prepares the insert adapter and the shared delete statements; nothing
  // touches the database until a method runs.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `marketplace_favorites` (`id`,`product_id`,`user_id`,`deleted_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Bind positions 1 to 4 follow the column order in the INSERT text; each null field binds
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // deletedAt is converted to a Long first, so a null date, or a null result from the
        // converter, stores NULL in deleted_at.
        final Long _tmp = __dateConverter.toLong(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    // Removes only rows whose deleted_at is NULL, leaving rows that carry a deletion date.
    this.__preparedStmtOfDeleteWithoutDeletedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_favorites WHERE deleted_at IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_favorites";
        return _query;
      }
    };
    // The single placeholder is the favorite id bound by deleteFavoriteById.
    this.__preparedStmtOfDeleteFavoriteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_favorites WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Flowable<List<FeignFavorite>> findAllOwnedFavorites(final Long ownerId) {
    final String _sql = "SELECT * FROM marketplace_favorites WHERE user_id = ?";
    // The query is acquired once per call and reused for every emission of the returned Flowable,
    // so it is not released at the end of each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner binds NULL, and user_id = NULL matches no row, so the stream then emits empty
    // lists.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ownerId);
    }
    // The Flowable reruns the callable whenever any of the three listed tables changes. Products
    // and performers are listed because their rows are embedded in each result, so editing a
    // product re-emits the favorites that point to it.
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_performers","marketplace_products","marketplace_favorites"}, new Callable<List<FeignFavorite>>() {
      @Override
      public List<FeignFavorite> call() throws Exception {
        // One transaction covers the favorites query and both relation loads, so the embedded
        // products and performers come from the same database state as the favorites.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name because the query uses SELECT *; a missing
            // column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final List<FeignFavorite> _result = new ArrayList<FeignFavorite>(_cursor.getCount());
            // Keys are the distinct product ids of the rows, and values start null until the
            // product loader fills them. For rows with product_id 5, 5 and 7 the map holds {5, 7},
            // and both favorites of product 5 share one FeignFavoriteProduct instance.
            final LongSparseArray<FeignFavoriteProduct> _collectionContainer = new LongSparseArray<FeignFavoriteProduct>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
                _collectionContainer.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass visits every row again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which only reads finished entries from the map.
            __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsFavoritesFeignFavoriteProduct(_collectionContainer);
            // The second pass builds one FeignFavorite per row, in cursor order.
            while(_cursor.moveToNext()) {
              final Favorite _tmpFavorite;
              _tmpFavorite = new Favorite();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _tmpFavorite.setId(_tmpId);
              final Long _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
              }
              _tmpFavorite.setProductId(_tmpProductId);
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              _tmpFavorite.setUserId(_tmpUserId);
              final Date _tmpDeletedAt;
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfDeletedAt);
              }
              // The date converter decides what a NULL deleted_at becomes.
              _tmpDeletedAt = __dateConverter.toDate(_tmp_10);
              _tmpFavorite.setDeletedAt(_tmpDeletedAt);
              // The container stays null when product_id is NULL or no product row has that id.
              FeignFavoriteProduct _tmpContainer = null;
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpContainer = _collectionContainer.get(_cursor.getLong(_cursorIndexOfProductId));
              }
              final FeignFavorite _item;
              _item = new FeignFavorite();
              _item.setFavorite(_tmpFavorite);
              _item.setContainer(_tmpContainer);
              _result.add(_item);
            }
            // Nothing was written; marking success just lets endTransaction finish normally
            // instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the callable is collected, since every re-emission reuses
      // the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countAllOwnedActualFavorites(final Long ownerId) {
    // Counts only rows of the given user with a NULL deleted_at. Because the join is a LEFT JOIN,
    // favorites whose product row is missing are still counted.
    final String _sql = "SELECT count(*) FROM marketplace_favorites LEFT JOIN marketplace_products ON marketplace_products.id = marketplace_favorites.product_id WHERE marketplace_favorites.deleted_at IS NULL AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ownerId);
    }
    // The count runs without a transaction, and a new count is emitted whenever favorites or
    // products change.
    return RxRoom.createFlowable(__db, false, new String[]{"marketplace_favorites","marketplace_products"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one row, so the null result here only guards an empty cursor or
          // a NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public void deleteWithoutDeletedAt() {
    // Room's check that the caller is not inside a suspending transaction, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    // Acquires the cached compiled statement; because the query has no parameters, nothing is
    // bound before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithoutDeletedAt.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success and on failure alike, so the cached
      // statement is free for the next call.
      __preparedStmtOfDeleteWithoutDeletedAt.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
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
  public void deleteWithoutDeletedAt(final List<Long> productIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list is sized to the argument: ids [3, null, 8] give "IN (?,?,?)". A null id binds
    // NULL, which matches no row under SQL IN rules, so it removes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketplace_favorites WHERE deleted_at IS NULL AND product_id IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at 1, matching the order appendPlaceholders
    // wrote them.
    for (Long _item : productIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This statement is compiled on each call rather than shared, because its text depends on the
    // list size.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like the list form of deleteWithoutDeletedAt, but also removes rows that have a deletion date.
  @Override
  public void deleteAll(final List<Long> productIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketplace_favorites WHERE product_id IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : productIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, so id = NULL deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteById.release(_stmt);
    }
  }

  @Override
  public Completable insert(final Favorite favorite) {
    // Nothing is written until the Completable is subscribed. The work runs on the subscriber's
    // thread, and an exception rolls the transaction back and reaches the subscriber as the
    // Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Favorite> favorites) {
    // The whole list is inserted in one transaction, so either every favorite is written or, if
    // any insert throws, none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Favorite> favorites, final List<Long> productsId, final Boolean replaceAlsoThoseThatWereDeletedAt) {
    // The parent's replace logic runs entirely inside this transaction, so all of its statements
    // commit together or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(favorites, productsId, replaceAlsoThoseThatWereDeletedAt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceSampleInTransaction(final List<Favorite> favorites) {
    // Same wrapping for replaceSampleInTransaction: the parent's statements commit or roll back as
    // one unit.
    __db.beginTransaction();
    try {
      super.replaceSampleInTransaction(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each key of the map with the product whose id equals that key, plus the product's
  // performer; keys with no product row keep null. Callers pass a map whose values are all null
  // and read it only after this returns, and the method writes into that same map.
  private void __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsFavoritesFeignFavoriteProduct(final LongSparseArray<FeignFavoriteProduct> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite by default allows at most 999 bound parameters per statement, so larger maps are
    // split. For 2500 keys the batches are 999, 999 and 502; each batch is loaded recursively into
    // a temporary map and copied back with putAll.
    if(_map.size() > 999) {
      LongSparseArray<FeignFavoriteProduct> _tmpInnerMap = new LongSparseArray<FeignFavoriteProduct>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsFavoritesFeignFavoriteProduct(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FeignFavoriteProduct>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch, which is the 502 keys in the 2500-key example.
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceProductsAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsFavoritesFeignFavoriteProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Columns are named explicitly, so their positions are fixed at 0 to 19, which the index
    // constants below rely on.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`online_payment`,`active_from`,`active_to`,`created_at`,`updated_at`,`deleted_at`,`company_id`,`category_id`,`is_public`,`use_minimum_price`,`rate_count`,`average_rate`,`cost`,`status`,`type`,`attachments`,`preview`,`description`,`name` FROM `marketplace_products` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Each key is bound as a long in the map's key order, one per placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no id column, rows cannot be matched to keys, so the method returns and
      // every value stays null.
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
      // Performers are loaded in the same two passes: collect the distinct company ids, fetch them
      // in bulk, then attach them during the second pass.
      final LongSparseArray<Performer> _collectionPerformer = new LongSparseArray<Performer>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCompanyId);
          _collectionPerformer.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Must finish before the second pass, which reads performers from this map.
      __fetchRelationshipmarketplacePerformersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_collectionPerformer);
      while(_cursor.moveToNext()) {
        final Product _tmpProduct;
        _tmpProduct = new Product();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _tmpProduct.setId(_tmpId);
        final Boolean _tmpOnlinePayment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfOnlinePayment);
        }
        // Stored integers become booleans: NULL stays null, 0 is false and any other value is
        // true.
        _tmpOnlinePayment = _tmp_1 == null ? null : _tmp_1 != 0;
        _tmpProduct.setOnlinePayment(_tmpOnlinePayment);
        final Timestamp _tmpActiveFrom;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfActiveFrom);
        }
        // The timestamp converter decides what a NULL column becomes; the same holds for the four
        // timestamp columns that follow.
        _tmpActiveFrom = __timestampConverter.toTimestamp(_tmp_2);
        _tmpProduct.setActiveFrom(_tmpActiveFrom);
        final Timestamp _tmpActiveTo;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActiveTo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfActiveTo);
        }
        _tmpActiveTo = __timestampConverter.toTimestamp(_tmp_3);
        _tmpProduct.setActiveTo(_tmpActiveTo);
        final Timestamp _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __timestampConverter.toTimestamp(_tmp_4);
        _tmpProduct.setCreatedAt(_tmpCreatedAt);
        final Timestamp _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __timestampConverter.toTimestamp(_tmp_5);
        _tmpProduct.setUpdatedAt(_tmpUpdatedAt);
        final Timestamp _tmpDeletedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __timestampConverter.toTimestamp(_tmp_6);
        _tmpProduct.setDeletedAt(_tmpDeletedAt);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _tmpProduct.setCompanyId(_tmpCompanyId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _tmpProduct.setCategoryId(_tmpCategoryId);
        final Boolean _tmpIsPublic;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_7 == null ? null : _tmp_7 != 0;
        _tmpProduct.setIsPublic(_tmpIsPublic);
        final Boolean _tmpUseMinimumPrice;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
        }
        _tmpUseMinimumPrice = _tmp_8 == null ? null : _tmp_8 != 0;
        _tmpProduct.setUseMinimumPrice(_tmpUseMinimumPrice);
        final Integer _tmpRateCount;
        if (_cursor.isNull(_cursorIndexOfRateCount)) {
          _tmpRateCount = null;
        } else {
          _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
        }
        _tmpProduct.setRateCount(_tmpRateCount);
        final Double _tmpAverageRate;
        if (_cursor.isNull(_cursorIndexOfAverageRate)) {
          _tmpAverageRate = null;
        } else {
          _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
        }
        _tmpProduct.setAverageRate(_tmpAverageRate);
        final Float _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
        }
        _tmpProduct.setCost(_tmpCost);
        final EntityStatus _tmpStatus;
        // Status and type are read without a NULL check. The enum mapper returns null for NULL and
        // throws IllegalArgumentException for an unrecognized string, which aborts the whole read.
        _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        _tmpProduct.setStatus(_tmpStatus);
        final ProductType _tmpType;
        _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _tmpProduct.setType(_tmpType);
        final List<String> _tmpAttachments;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
        }
        // Attachments are stored as one string, which FileIdConverter turns into a list.
        _tmpAttachments = __fileIdConverter.asFileEntityType(_tmp_9);
        _tmpProduct.setAttachments(_tmpAttachments);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        _tmpProduct.setPreview(_tmpPreview);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpProduct.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _tmpProduct.setName(_tmpName);
        // A product with a NULL company_id, or one whose performer row is missing, gets a null
        // performer.
        Performer _tmpPerformer = null;
        if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpPerformer = _collectionPerformer.get(_cursor.getLong(_cursorIndexOfCompanyId));
        }
        final FeignFavoriteProduct _item_1;
        _item_1 = new FeignFavoriteProduct();
        _item_1.setProduct(_tmpProduct);
        _item_1.setPerformer(_tmpPerformer);
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are written, and rows are matched by their id value,
          // not by position.
          if (_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the product loader, for performers keyed by id; it receives the company ids
  // of the loaded products.
  private void __fetchRelationshipmarketplacePerformersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(final LongSparseArray<Performer> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-parameter batching as the product loader.
    if(_map.size() > 999) {
      LongSparseArray<Performer> _tmpInnerMap = new LongSparseArray<Performer>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplacePerformersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Performer>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplacePerformersAsRuPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are fixed at positions 0 to 9 for the index constants below.
    _stringBuilder.append("SELECT `id`,`rate_count`,`average_rate`,`phones`,`preview`,`name`,`description`,`address`,`site`,`inn` FROM `marketplace_performers` WHERE `id` IN (");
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
      final int _cursorIndexOfRateCount = 1;
      final int _cursorIndexOfAverageRate = 2;
      final int _cursorIndexOfPhones = 3;
      final int _cursorIndexOfPreview = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfAddress = 7;
      final int _cursorIndexOfSite = 8;
      final int _cursorIndexOfInn = 9;
      // One pass is enough here because performers embed no further relation.
      while(_cursor.moveToNext()) {
        final Performer _item_1;
        _item_1 = new Performer();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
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
        final List<String> _tmpPhones;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhones);
        }
        // Phones are stored as one string, which StringArrayConverter turns into a list.
        _tmpPhones = __stringArrayConverter.toList(_tmp);
        _item_1.setPhones(_tmpPhones);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        _item_1.setPreview(_tmpPreview);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(_cursorIndexOfSite);
        }
        _item_1.setSite(_tmpSite);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        _item_1.setInn(_tmpInn);
        // Rows with a NULL id cannot be keyed and are dropped.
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

  // Empty because the converters this class needs are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each status constant to its own name; null stays null, and any other constant throws.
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

  // The inverse mapping, by exact case-sensitive match on the stored text.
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

  // Maps each product type constant to its own name; null stays null, and any other constant
  // throws.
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

  // The inverse mapping: "service" and "physical" only, with null passed through and any other
  // text throwing.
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
}
