/*
 * Stores marketplace products in a local SQLite database through Room and reads them back, each
 * paired with its favorite record and its performer. Writes go through one insertion adapter that
 * replaces rows with a clashing key. Deletes go either by a list of ids or by a category together
 * with every category below it, and each write runs inside a transaction. The read methods map
 * each product row field by field, then load the related favorites and performers in batched IN
 * queries keyed by product id and company id, and combine the three into FeignProduct items. Enum
 * columns are stored as the constant's text name and booleans as 1 or 0, with NULL kept for absent
 * values in both directions.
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.StringArrayConverter;
import ru.pelvovia.app.client.common.converters.TimestampConverter;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

/**
 * Every method shares one database handle, one insertion adapter, one reusable delete statement
 * and one instance of each converter; none of these fields is reassigned after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Every query, statement and transaction here runs against this database. Each method that
  // begins a transaction on it ends that transaction in a finally block on the same thread, which
  // is what keeps the connection usable after a failure.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for a single Product and binds its twenty fields; both
  // insert overloads reuse it, so changes to the Product columns must be made in createQuery and
  // bind together.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Converts the five product time fields to and from the long stored in active_from, active_to,
  // created_at, updated_at and deleted_at; the write and read paths must both go through it so the
  // stored numbers mean the same thing in each direction.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Flattens a product's attachments into the single string kept in the attachments column, and
  // rebuilds them from that string when a row is read.
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  // Used only when reading a favorite's deleted_at, which is a separate converter from the one
  // applied to product times.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only to turn a performer's phones column into a list of strings when performers are
  // loaded.
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  // A single compiled delete-by-category statement. Each call acquires it and releases it again,
  // so repeated calls reuse it instead of compiling the recursive SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCategoryId;

  // Builds the insertion adapter and the shared delete statement once. Both compile their SQL from
  // createQuery when they are first acquired, not here.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is removed and this one is
        // written in its place, so inserting the same product id twice leaves one row holding the
        // newer values. The columns are listed in the exact order in which bind fills placeholders
        // 1 to 20; for example, name is last and therefore placeholder 20.
        return "INSERT OR REPLACE INTO `marketplace_products` (`id`,`online_payment`,`active_from`,`active_to`,`created_at`,`updated_at`,`deleted_at`,`company_id`,`category_id`,`is_public`,`use_minimum_price`,`rate_count`,`average_rate`,`cost`,`status`,`type`,`attachments`,`preview`,`description`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // SQLite has no boolean type, so online_payment is stored as 1 for true, 0 for false and
        // NULL when unset. The read path turns any non-zero value back into true, which keeps the
        // three states apart.
        final Integer _tmp;
        if (value.getOnlinePayment() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnlinePayment() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The converter decides the long that is stored for each time field. A null result from it
        // is bound as NULL, so an absent time never becomes a number such as 0.
        final Long _tmp_1 = __timestampConverter.toLong(value.getActiveFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2 = __timestampConverter.toLong(value.getActiveTo());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3 = __timestampConverter.toLong(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Long _tmp_4 = __timestampConverter.toLong(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5 = __timestampConverter.toLong(value.getDeletedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        // company_id and category_id are the keys the finder queries filter on. A product saved
        // with a null company_id can only be found when it is public, and one with a null
        // category_id never appears in the category searches.
        if (value.getCompanyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCompanyId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCategoryId());
        }
        // Stored the same 1, 0 or NULL way. The finders test is_public = 1, so a product saved
        // with false or null here is found only through its own company_id.
        final Integer _tmp_6;
        if (value.getIsPublic() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getIsPublic() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getUseMinimumPrice() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getUseMinimumPrice() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_7);
        }
        // The rating fields are copied as plain numbers, with rate_count as a long and
        // average_rate as a double, and are restored as Integer and Double when read.
        if (value.getRateCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRateCount());
        }
        if (value.getAverageRate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getAverageRate());
        }
        // Cost is written with bindDouble as a REAL but read back later with getFloat, so it comes
        // back at float precision.
        if (value.getCost() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCost());
        }
        // Status and type are stored as the text name of the enum constant, for example published,
        // through the helpers at the end of the class. That text must be one the matching read
        // helper accepts, or every later read of this row throws.
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __EntityStatus_enumToString(value.getStatus()));
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, __ProductType_enumToString(value.getType()));
        }
        // The converter turns the attachments into one string. If it returns null, the column gets
        // NULL, and the read path hands NULL back to the converter as a null string.
        final String _tmp_8 = __fileIdConverter.asString(value.getAttachments());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        if (value.getPreview() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreview());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        // name is the column the pattern searches test with LIKE, so a product saved with a null
        // name is never returned by them.
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
      }
    };
    // Deletes products in the given category and in every category beneath it. The recursive CTE
    // starts with the bound id and keeps adding categories whose parent_id is already in the set.
    // For a tree 5 → 7 → 9, binding 5 yields {5, 7, 9}, and products in all three categories are
    // removed in one statement.
    this.__preparedStmtOfDeleteAllByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_products WHERE category_id IN (WITH RECURSIVE subcat(id) AS (VALUES(?) UNION ALL SELECT c.id FROM marketplace_categories c JOIN subcat ON c.parent_id = subcat.id) SELECT subcat.id FROM subcat)";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Product products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back. The exception then reaches the subscriber through the Completable instead of
        // being thrown to the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Product> products) {
    // This Room check rejects calling this blocking write from inside a suspending transaction,
    // where the transaction may be held by another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Product> products, final Long categoryId,
      final Collection<Long> productIds) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(products, categoryId, productIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByCategoryId(final Long categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCategoryId.acquire();
    int _argIndex = 1;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored here; a category with no products
      // simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally, after the transaction ends, so the shared statement is
      // given back even when the delete throws, and later calls can acquire it again.
      __preparedStmtOfDeleteAllByCategoryId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FeignProduct>> findCompanyProductsByPattern(final Long companyId,
      final String pattern) {
    final String _sql = "SELECT * FROM marketplace_products WHERE (company_id = ? OR is_public = 1) AND name like ? ORDER BY created_at DESC";
    // Takes a query object from Room's pool with two argument slots, matching the two placeholders
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null companyId binds NULL, and company_id = NULL is never true, so only public products
    // are returned.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    // A null pattern makes name LIKE NULL unknown for every row, so the emitted list is empty.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // The true flag runs each query in a transaction, so the product rows and the favorite and
    // performer lookups see the same database state. A write to any of the three listed tables
    // makes the Flowable run the query again and emit a fresh list.
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_favorites",
        "marketplace_performers","marketplace_products"}, new Callable<List<FeignProduct>>() {
      @Override
      public List<FeignProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction begun just above and is closed in the
          // inner finally before the transaction ends, whether or not mapping succeeds.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before either loop.
            // getColumnIndexOrThrow fails at once if the table lacks a column this mapping
            // expects, rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
            final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfUseMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_minimum_price");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rate");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Favorites are keyed by product id and performers by company id. Many products of one
            // company share a single performer key, so each performer is loaded only once per
            // query.
            final LongSparseArray<Favorite> _collectionMarketplaceFavorites = new LongSparseArray<Favorite>();
            final LongSparseArray<Performer> _collectionMarketplacePerformers = new LongSparseArray<Performer>();
            // The first pass over the cursor only collects keys, with null as a placeholder value.
            // This lets the related rows be loaded with one IN query per table instead of one
            // query per product.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionMarketplaceFavorites.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCompanyId);
                _collectionMarketplacePerformers.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0; without this the mapping loop would find no rows.
            _cursor.moveToPosition(-1);
            // Both lookups must finish before the second pass, because that pass only reads the
            // values they put into the maps.
            __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_collectionMarketplaceFavorites);
            __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_collectionMarketplacePerformers);
            // The list is sized to the row count, and items are added in cursor order, which is
            // created_at descending as the SQL orders it; rows with NULL created_at sort last.
            final List<FeignProduct> _result = new ArrayList<FeignProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignProduct _item;
              final Product _tmpProduct;
              // A Product is built unless every single column of the row is NULL; only in that
              // case does the item carry a null product.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOnlinePayment) && _cursor.isNull(_cursorIndexOfActiveFrom) && _cursor.isNull(_cursorIndexOfActiveTo) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfUseMinimumPrice) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpProduct = new Product();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProduct.setId(_tmpId);
                final Boolean _tmpOnlinePayment;
                final Integer _tmp;
                // Any non-zero stored value reads as true, so both 1 and 2 become true, while NULL
                // stays null instead of turning into false.
                if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfOnlinePayment);
                }
                if (_tmp == null) {
                  _tmpOnlinePayment = null;
                } else {
                  _tmpOnlinePayment = _tmp != 0;
                }
                _tmpProduct.setOnlinePayment(_tmpOnlinePayment);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfActiveFrom);
                }
                // The stored long goes back through the same timestamp converter that produced it
                // on write; the two directions must stay inverse to each other for dates to
                // survive a round trip.
                _tmpProduct.setActiveFrom(__timestampConverter.toTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActiveTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfActiveTo);
                }
                _tmpProduct.setActiveTo(__timestampConverter.toTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpProduct.setCreatedAt(__timestampConverter.toTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpProduct.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
                }
                _tmpProduct.setDeletedAt(__timestampConverter.toTimestamp(_tmp_5));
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
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
                }
                if (_tmp_6 == null) {
                  _tmpIsPublic = null;
                } else {
                  _tmpIsPublic = _tmp_6 != 0;
                }
                _tmpProduct.setIsPublic(_tmpIsPublic);
                final Boolean _tmpUseMinimumPrice;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
                }
                if (_tmp_7 == null) {
                  _tmpUseMinimumPrice = null;
                } else {
                  _tmpUseMinimumPrice = _tmp_7 != 0;
                }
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
                  // getFloat narrows the stored REAL to float, so a cost read here is never more
                  // precise than a float, whatever was stored.
                  _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
                }
                _tmpProduct.setCost(_tmpCost);
                final EntityStatus _tmpStatus;
                // No isNull check is needed here: getString returns null for a NULL column and the
                // helper maps null to null. Any text other than the three known names throws
                // IllegalArgumentException, which ends the transaction without success and reaches
                // the subscriber as an error.
                _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                _tmpProduct.setStatus(_tmpStatus);
                final ProductType _tmpType;
                _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _tmpProduct.setType(_tmpType);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
                }
                // The attachments text, or null, is handed to the converter, which rebuilds the
                // value the product holds.
                _tmpProduct.setAttachments(__fileIdConverter.asFileEntityType(_tmp_8));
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
              } else {
                _tmpProduct = null;
              }
              final Favorite _tmpMarketplaceFavorites;
              // The favorite is looked up by this row's product id. If no favorites row had that
              // product_id, the map still holds null and the item gets no favorite.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpMarketplaceFavorites = _collectionMarketplaceFavorites.get(_tmpKey_2);
              } else {
                _tmpMarketplaceFavorites = null;
              }
              final Performer _tmpMarketplacePerformers;
              // The performer is the one whose id equals this product's company_id. A product with
              // a null company_id, or one whose company has no performer row, gets a null
              // performer.
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpMarketplacePerformers = _collectionMarketplacePerformers.get(_tmpKey_3);
              } else {
                _tmpMarketplacePerformers = null;
              }
              // Every cursor row yields exactly one item, even one whose product part is null, so
              // the list length always equals the row count.
              _item = new FeignProduct();
              _item.setProduct(_tmpProduct);
              _item.setFavorite(_tmpMarketplaceFavorites);
              _item.setPerformer(_tmpMarketplacePerformers);
              _result.add(_item);
            }
            // Success is marked only after the whole list is built, so an exception while mapping
            // any row ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for the whole life of the Flowable, because each table change
      // runs the same query again. It goes back to Room's pool only when this callable is
      // garbage-collected and finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FeignProduct>> findCompanyCategoryProductsByPatternSingle(
      final Long companyId, final Long categoryId, final String pattern) {
    // Placeholders appear in the order companyId, pattern, then categoryId inside the CTE, which
    // is why categoryId is bound third even though it is the second parameter.
    final String _sql = "SELECT * FROM marketplace_products WHERE (company_id = ? OR is_public = 1) AND name like ? AND category_id IN (WITH RECURSIVE subcat(id) AS (VALUES(?) UNION ALL SELECT c.id FROM marketplace_categories c JOIN subcat ON c.parent_id = subcat.id) SELECT subcat.id FROM subcat) ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex = 3;
    // A null categoryId seeds the CTE with NULL and matches no category, so the result is an empty
    // list rather than products from every category.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // createSingle runs the callable when the Single is subscribed. Its result is a list and never
    // null, so finding no match produces an empty list.
    return RxRoom.createSingle(new Callable<List<FeignProduct>>() {
      @Override
      public List<FeignProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same column-by-column mapping as the pattern search; any change to the
          // Product columns has to be repeated in all four finders.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
            final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfUseMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_minimum_price");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rate");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LongSparseArray<Favorite> _collectionMarketplaceFavorites = new LongSparseArray<Favorite>();
            final LongSparseArray<Performer> _collectionMarketplacePerformers = new LongSparseArray<Performer>();
            // Keys are gathered only from products that passed the category filter, so only their
            // favorites and performers are fetched.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionMarketplaceFavorites.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCompanyId);
                _collectionMarketplacePerformers.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_collectionMarketplaceFavorites);
            __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_collectionMarketplacePerformers);
            final List<FeignProduct> _result = new ArrayList<FeignProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignProduct _item;
              final Product _tmpProduct;
              // Same all-NULL test as in the other finders; with SELECT * on the products table, a
              // real row is expected to have at least its id set.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOnlinePayment) && _cursor.isNull(_cursorIndexOfActiveFrom) && _cursor.isNull(_cursorIndexOfActiveTo) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfUseMinimumPrice) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpProduct = new Product();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProduct.setId(_tmpId);
                final Boolean _tmpOnlinePayment;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfOnlinePayment);
                }
                if (_tmp == null) {
                  _tmpOnlinePayment = null;
                } else {
                  _tmpOnlinePayment = _tmp != 0;
                }
                _tmpProduct.setOnlinePayment(_tmpOnlinePayment);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfActiveFrom);
                }
                _tmpProduct.setActiveFrom(__timestampConverter.toTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActiveTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfActiveTo);
                }
                _tmpProduct.setActiveTo(__timestampConverter.toTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpProduct.setCreatedAt(__timestampConverter.toTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpProduct.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
                }
                _tmpProduct.setDeletedAt(__timestampConverter.toTimestamp(_tmp_5));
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
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
                }
                if (_tmp_6 == null) {
                  _tmpIsPublic = null;
                } else {
                  _tmpIsPublic = _tmp_6 != 0;
                }
                _tmpProduct.setIsPublic(_tmpIsPublic);
                final Boolean _tmpUseMinimumPrice;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
                }
                if (_tmp_7 == null) {
                  _tmpUseMinimumPrice = null;
                } else {
                  _tmpUseMinimumPrice = _tmp_7 != 0;
                }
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
                // An unknown status string here fails the Single with IllegalArgumentException
                // instead of skipping that row, so one bad row hides the whole result.
                _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                _tmpProduct.setStatus(_tmpStatus);
                final ProductType _tmpType;
                _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _tmpProduct.setType(_tmpType);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
                }
                _tmpProduct.setAttachments(__fileIdConverter.asFileEntityType(_tmp_8));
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
              } else {
                _tmpProduct = null;
              }
              final Favorite _tmpMarketplaceFavorites;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                // Favorites of products this query filtered out are never requested, so the map
                // only answers for products in this result.
                _tmpMarketplaceFavorites = _collectionMarketplaceFavorites.get(_tmpKey_2);
              } else {
                _tmpMarketplaceFavorites = null;
              }
              final Performer _tmpMarketplacePerformers;
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpMarketplacePerformers = _collectionMarketplacePerformers.get(_tmpKey_3);
              } else {
                _tmpMarketplacePerformers = null;
              }
              _item = new FeignProduct();
              _item.setProduct(_tmpProduct);
              _item.setFavorite(_tmpMarketplaceFavorites);
              _item.setPerformer(_tmpMarketplacePerformers);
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

      // The statement is released only on finalization, so subscribing again to the same Single
      // runs the still-bound statement again with the same three arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignProduct>> findCompanyCategoryProducts(final Long companyId,
      final Long categoryId) {
    // Example: for companyId 4 and categoryId 5 with child category 7, products in category 5 or 7
    // that belong to company 4 or are public are returned, newest created_at first.
    final String _sql = "SELECT * FROM marketplace_products WHERE (company_id = ? OR is_public = 1) AND category_id IN (WITH RECURSIVE subcat(id) AS (VALUES(?) UNION ALL SELECT c.id FROM marketplace_categories c JOIN subcat ON c.parent_id = subcat.id) SELECT subcat.id FROM subcat) ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    // categoryId is bound second here because this SQL has no name placeholder.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_favorites",
        "marketplace_performers","marketplace_products","marketplace_categories"}, new Callable<List<FeignProduct>>() {
      @Override
      public List<FeignProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
            final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfUseMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_minimum_price");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rate");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // These maps are built fresh for each run of the query, so favorites or performers
            // from an earlier emission are never reused.
            final LongSparseArray<Favorite> _collectionMarketplaceFavorites = new LongSparseArray<Favorite>();
            final LongSparseArray<Performer> _collectionMarketplacePerformers = new LongSparseArray<Performer>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionMarketplaceFavorites.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCompanyId);
                _collectionMarketplacePerformers.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_collectionMarketplaceFavorites);
            __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_collectionMarketplacePerformers);
            final List<FeignProduct> _result = new ArrayList<FeignProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignProduct _item;
              final Product _tmpProduct;
              // If this test fails for a row, the item still gets its favorite and performer from
              // the id and company_id columns, which would also be NULL here, so all three parts
              // would be null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOnlinePayment) && _cursor.isNull(_cursorIndexOfActiveFrom) && _cursor.isNull(_cursorIndexOfActiveTo) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfUseMinimumPrice) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpProduct = new Product();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProduct.setId(_tmpId);
                final Boolean _tmpOnlinePayment;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfOnlinePayment);
                }
                if (_tmp == null) {
                  _tmpOnlinePayment = null;
                } else {
                  _tmpOnlinePayment = _tmp != 0;
                }
                _tmpProduct.setOnlinePayment(_tmpOnlinePayment);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfActiveFrom);
                }
                _tmpProduct.setActiveFrom(__timestampConverter.toTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActiveTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfActiveTo);
                }
                _tmpProduct.setActiveTo(__timestampConverter.toTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpProduct.setCreatedAt(__timestampConverter.toTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpProduct.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
                }
                _tmpProduct.setDeletedAt(__timestampConverter.toTimestamp(_tmp_5));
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
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
                }
                if (_tmp_6 == null) {
                  _tmpIsPublic = null;
                } else {
                  _tmpIsPublic = _tmp_6 != 0;
                }
                _tmpProduct.setIsPublic(_tmpIsPublic);
                final Boolean _tmpUseMinimumPrice;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
                }
                if (_tmp_7 == null) {
                  _tmpUseMinimumPrice = null;
                } else {
                  _tmpUseMinimumPrice = _tmp_7 != 0;
                }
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
                _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                _tmpProduct.setStatus(_tmpStatus);
                final ProductType _tmpType;
                _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _tmpProduct.setType(_tmpType);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
                }
                _tmpProduct.setAttachments(__fileIdConverter.asFileEntityType(_tmp_8));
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
              } else {
                _tmpProduct = null;
              }
              final Favorite _tmpMarketplaceFavorites;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpMarketplaceFavorites = _collectionMarketplaceFavorites.get(_tmpKey_2);
              } else {
                _tmpMarketplaceFavorites = null;
              }
              final Performer _tmpMarketplacePerformers;
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpMarketplacePerformers = _collectionMarketplacePerformers.get(_tmpKey_3);
              } else {
                _tmpMarketplacePerformers = null;
              }
              _item = new FeignProduct();
              _item.setProduct(_tmpProduct);
              _item.setFavorite(_tmpMarketplaceFavorites);
              _item.setPerformer(_tmpMarketplacePerformers);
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

  @Override
  public Flowable<FeignProduct> findProduct(final Long id) {
    // LIMIT 1 keeps the lookup to one row even though an id lookup is not expected to match more.
    final String _sql = "SELECT * FROM marketplace_products WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; id = NULL matches nothing, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_favorites",
        "marketplace_performers","marketplace_products"}, new Callable<FeignProduct>() {
      @Override
      public FeignProduct call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
            final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfUseMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_minimum_price");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rate");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LongSparseArray<Favorite> _collectionMarketplaceFavorites = new LongSparseArray<Favorite>();
            final LongSparseArray<Performer> _collectionMarketplacePerformers = new LongSparseArray<Performer>();
            // With at most one row, this pass collects at most one product id and one company id,
            // so each related lookup asks for at most one key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionMarketplaceFavorites.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCompanyId);
                _collectionMarketplacePerformers.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_collectionMarketplaceFavorites);
            __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_collectionMarketplacePerformers);
            final FeignProduct _result;
            // moveToFirst both moves to the single row and reports whether there is one; it does
            // not depend on where the key loop left the cursor.
            if(_cursor.moveToFirst()) {
              final Product _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOnlinePayment) && _cursor.isNull(_cursorIndexOfActiveFrom) && _cursor.isNull(_cursorIndexOfActiveTo) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfUseMinimumPrice) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpProduct = new Product();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProduct.setId(_tmpId);
                final Boolean _tmpOnlinePayment;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfOnlinePayment)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfOnlinePayment);
                }
                if (_tmp == null) {
                  _tmpOnlinePayment = null;
                } else {
                  _tmpOnlinePayment = _tmp != 0;
                }
                _tmpProduct.setOnlinePayment(_tmpOnlinePayment);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfActiveFrom);
                }
                _tmpProduct.setActiveFrom(__timestampConverter.toTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActiveTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfActiveTo);
                }
                _tmpProduct.setActiveTo(__timestampConverter.toTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpProduct.setCreatedAt(__timestampConverter.toTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpProduct.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
                }
                _tmpProduct.setDeletedAt(__timestampConverter.toTimestamp(_tmp_5));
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
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
                }
                if (_tmp_6 == null) {
                  _tmpIsPublic = null;
                } else {
                  _tmpIsPublic = _tmp_6 != 0;
                }
                _tmpProduct.setIsPublic(_tmpIsPublic);
                final Boolean _tmpUseMinimumPrice;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUseMinimumPrice)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfUseMinimumPrice);
                }
                if (_tmp_7 == null) {
                  _tmpUseMinimumPrice = null;
                } else {
                  _tmpUseMinimumPrice = _tmp_7 != 0;
                }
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
                _tmpStatus = __EntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                _tmpProduct.setStatus(_tmpStatus);
                final ProductType _tmpType;
                _tmpType = __ProductType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _tmpProduct.setType(_tmpType);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
                }
                _tmpProduct.setAttachments(__fileIdConverter.asFileEntityType(_tmp_8));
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
              } else {
                _tmpProduct = null;
              }
              final Favorite _tmpMarketplaceFavorites;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpMarketplaceFavorites = _collectionMarketplaceFavorites.get(_tmpKey_2);
              } else {
                _tmpMarketplaceFavorites = null;
              }
              final Performer _tmpMarketplacePerformers;
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpMarketplacePerformers = _collectionMarketplacePerformers.get(_tmpKey_3);
              } else {
                _tmpMarketplacePerformers = null;
              }
              // The item is created only when a row exists, so a missing product produces no
              // FeignProduct at all rather than an empty one.
              _result = new FeignProduct();
              _result.setProduct(_tmpProduct);
              _result.setFavorite(_tmpMarketplaceFavorites);
              _result.setPerformer(_tmpMarketplacePerformers);
            } else {
              // This is null when no product has the given id.
              _result = null;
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

  @Override
  public void deleteAllByProductId(final Collection<Long> productIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketplace_products WHERE id IN (");
    // An empty collection yields IN (), which SQLite accepts and which matches no row. A null
    // collection throws NullPointerException here before any SQL runs.
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the collection's iteration order, one index per element, so the
    // placeholder count and the bound count always agree.
    for (Long _item : productIds) {
      // A null element binds NULL, which equals no id, so it deletes nothing.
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

  // The empty list means no converter has to be supplied to the database from outside; the four
  // converters this class uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each status constant as its own lowercase name. A constant added to the enum without a
  // case here makes inserting a product with that status throw IllegalArgumentException.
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

  // Writes service or physical. Any other ProductType constant throws IllegalArgumentException
  // during insert, so this switch must grow with the enum.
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

  private void __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(
      final LongSparseArray<Favorite> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks of 999
    if(_map.size() > 999) {
      // Keys are fed in chunks in key order, and each recursive call sees at most 999 keys, so it
      // takes the direct path below. For 2500 keys that means calls of 999, 999 and 502, the last
      // coming from the leftover check after the loop.
      LongSparseArray<Favorite> _tmpInnerMap = new LongSparseArray<Favorite>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_tmpInnerMap);
          // putAll copies the chunk's filled values back into the full map, replacing the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Favorite>(999);
          _tmpIndex = 0;
        }
      }
      // Leftover keys are fetched here when the size is not a multiple of 999. For exactly 1998
      // keys nothing is left over, and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceFavoritesAsruPelvoviaAppClientFeaturesMarketplaceEntitiesFavorite(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The four favorite columns are selected by name, so the fixed positions 0 to 3 below match
    // this column order.
    _stringBuilder.append("SELECT `id`,`product_id`,`user_id`,`deleted_at` FROM `marketplace_favorites` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the map keys are bound in index order to the placeholders just
    // appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. Called from the finders, the query runs inside their
    // transaction and sees the same state as the product rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      // If product_id is missing from the result, the method returns and leaves every value in the
      // map null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfDeletedAt = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys that were asked for are filled. A later row with the same product_id
          // replaces the earlier favorite, so one favorite is kept per product.
          if (_map.containsKey(_tmpKey)) {
            final Favorite _item_1;
            _item_1 = new Favorite();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // deleted_at goes through the date converter here, not the timestamp converter used
            // for product times.
            _item_1.setDeletedAt(__dateConverter.toDate(_tmp));
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(
      final LongSparseArray<Performer> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks of 999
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
          __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Performer>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplacePerformersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesPerformer(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns are selected by name, and the fixed positions 0 to 9 below depend on this order,
    // so adding a column means changing both places.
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
      // The key column is id itself, so each row fills the slot of the company id it was requested
      // for.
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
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
            // phones is a single text column turned into a list by the converter; a NULL column
            // reaches it as a null string.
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
            // Replaces the null placeholder for this id with the performer just built; ids not
            // found keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reverse of the status write helper: null stays null, the three known names map to their
  // constants, and any other text, for example archived, throws IllegalArgumentException and fails
  // the whole read.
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

  // Accepts only the exact strings service and physical. Text that differs only in case, such as
  // Service, does not match and throws IllegalArgumentException.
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
