/*
 * Stores and reads marketplace reviews in the local SQLite database through Room. Writes go
 * through an INSERT OR REPLACE adapter or one of two shared DELETE statements, and each write runs
 * in its own transaction. Every read returns a Flowable that re-runs its query whenever
 * marketplace_reviews or marketplace_customers change. Each run builds FeignReview objects in two
 * passes over the cursor. The first pass gathers author ids and review ids into sparse maps, two
 * helper methods fill those maps with Customer rows and answer rows using batched IN queries, and
 * the second pass joins each review to its customer and its answer list. Enum columns use the
 * strings "user"/"company" and "review"/"product" through private switch converters, and
 * timestamps and attachments go through the two converter fields.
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.TimestampConverter;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;
import ru.pelvovia.app.client.features.marketplace.entities.members.ReviewerType;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReviewAnswer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl extends ReviewDao {
  // Database that every statement here runs against; each transaction in this class begins and
  // ends on it.
  private final RoomDatabase __db;

  // Binds a Review's twelve fields to the insert statement's placeholders in column order; insert
  // reuses it for each element of the collection.
  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  // Turns createdAt and updatedAt into the Long stored in created_at and updated_at, and back
  // again when reading; a null Long is written as SQL NULL.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Flattens the attachments value into the single text column attachments when writing, and
  // rebuilds it from that text when reading.
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  // Compiled once and shared: callers acquire it, bind companyId and must release it afterwards so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyId;

  // Shared delete statement for a product's reviews and their answers; it follows the same
  // acquire, bind, release cycle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  // Only builds the adapter and the two shared statements; no SQL runs until a DAO method is
  // called.
  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow this column list, and bind must use the same positions. With
        // OR REPLACE, a row that clashes on the primary key or a unique constraint is deleted and
        // the new row is inserted in its place.
        return "INSERT OR REPLACE INTO `marketplace_reviews` (`id`,`author_id`,`company_id`,`entity_id`,`created_at`,`updated_at`,`reviewer_type`,`entity_type`,`attachments`,`content`,`cleaned`,`rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        // Every nullable boxed field is checked before binding, because unboxing a null Long for
        // bindLong would throw a NullPointerException; null is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAuthorId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEntityId());
        }
        // The converter's result is checked, not the raw timestamp, so whatever the converter maps
        // to null is written as NULL.
        final Long _tmp = __timestampConverter.toLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __timestampConverter.toLong(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getReviewerType() == null) {
          stmt.bindNull(7);
        } else {
          // The enum is written as its string form through the private switch, so a constant
          // missing from that switch throws IllegalArgumentException and the whole insert
          // transaction rolls back.
          stmt.bindString(7, __ReviewerType_enumToString(value.getReviewerType()));
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __EntityType_enumToString(value.getEntityType()));
        }
        // Attachments are stored as one string produced by the file-id converter, and a null
        // result is written as NULL.
        final String _tmp_2 = __fileIdConverter.asString(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        // A Boolean has no SQLite type, so cleaned is stored as an integer: true becomes 1, false
        // becomes 0 and null becomes NULL.
        final Integer _tmp_3;
        if (value.getCleaned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCleaned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getRate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRate());
        }
      }
    };
    this.__preparedStmtOfDeleteByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_reviews WHERE company_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AND binds tighter than OR, so two kinds of row are deleted: product rows whose entity_id
        // is the given id, and review-type rows whose entity_id is the id of a product review of
        // that product. In the subquery the bare entity_id resolves to m. For example, with
        // product 7, review 40 on it and answer 55 pointing at 40, rows 40 and 55 both go.
        final String _query = "DELETE FROM marketplace_reviews WHERE entity_id = ? AND entity_type = 'product' OR entity_type = 'review' AND entity_id IN (SELECT m.id FROM marketplace_reviews m WHERE m.entity_type = 'product' AND entity_id = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Collection<Review> orders) {
    // Room's guard against running this blocking write while a suspending transaction is in
    // progress; it throws instead of blocking.
    __db.assertNotSuspendingTransaction();
    // All rows commit together. If any bind or insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every row back. An empty collection commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReview.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs ReviewDao's own replace logic inside one transaction, so its delete and insert steps
  // either all commit or all roll back, and readers never see a half-replaced set.
  @Override
  public void replaceInTransaction(final Collection<Review> reviews) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceCompanyReviewInTransaction(final Collection<Review> reviews,
      final Long companyId) {
    // Same wrapping for the company-scoped replace: an exception from the superclass skips
    // setTransactionSuccessful, so endTransaction discards its changes.
    __db.beginTransaction();
    try {
      super.replaceCompanyReviewInTransaction(reviews, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceProductReviewTransaction(final Collection<Review> reviews,
      final Long productId) {
    // Same wrapping for the product-scoped replace; nested calls to insert or delete join this
    // transaction instead of committing on their own.
    __db.beginTransaction();
    try {
      super.replaceProductReviewTransaction(reviews, productId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyId(final Long companyId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which is why release sits in the finally
    // block; skipping it would leave the statement marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyId.acquire();
    // A null id binds NULL, and company_id = NULL is never true in SQL, so that call deletes no
    // rows.
    if (companyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, companyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement returns to the pool whether the
      // delete committed or threw.
      __preparedStmtOfDeleteByCompanyId.release(_stmt);
    }
  }

  @Override
  public void deleteByProductId(final Long productId) {
    __db.assertNotSuspendingTransaction();
    // Both placeholders, in the outer filter and in the subquery, receive the same product id; a
    // null id matches nothing in either part.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    if (productId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, productId);
    }
    if (productId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FeignReview>> findProductReviewById(final Long id) {
    // At most one element because of LIMIT 1; the list is empty when no product-type review has
    // this id.
    final String _sql = "SELECT * FROM marketplace_reviews WHERE id = ? AND entity_type = 'product' ORDER BY created_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // true runs each query in a transaction. The list names both tables because authors come from
    // marketplace_customers, so a change to a customer also re-emits. Each re-run builds a fresh
    // list.
    return RxRoom.createFlowable(__db, true, new String[] {"marketplace_customers","marketplace_reviews"}, new Callable<List<FeignReview>>() {
      @Override
      public List<FeignReview> call() throws Exception {
        // The main query and both relation lookups share this transaction, so reviews, authors and
        // answers all come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Throws IllegalArgumentException if the result lacks the column, instead of reading
            // from a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfReviewerType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_type");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCleaned = CursorUtil.getColumnIndexOrThrow(_cursor, "cleaned");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            // Keyed by author_id with null values for now; the customer fetch fills in the values,
            // and a duplicate author id keeps a single key.
            final LongSparseArray<Customer> _collectionAuthor = new LongSparseArray<Customer>();
            // Keyed by review id, each with an empty list created here, so a review without
            // answers still ends up with an empty list rather than null.
            final LongSparseArray<ArrayList<FeignReviewAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<FeignReviewAnswer>>();
            // First pass: only gathers keys for the relation lookups, without building any
            // objects.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAuthorId);
                _collectionAuthor.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignReviewAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_1);
                if (_tmpAnswersCollection == null) {
                  _tmpAnswersCollection = new ArrayList<FeignReviewAnswer>();
                  _collectionAnswers.put(_tmpKey_1, _tmpAnswersCollection);
                }
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Fills _collectionAuthor in place with one batched query; authors with no row in
            // marketplace_customers keep a null value.
            __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_collectionAuthor);
            // Appends each answer row to the list of the review its entity_id points at, in place.
            __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_collectionAnswers);
            // getCount presizes the list to the number of rows, so one FeignReview is made per
            // row.
            final List<FeignReview> _result = new ArrayList<FeignReview>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeignReview _item;
              final Review _tmpReview;
              // Only a row in which all twelve columns are NULL gives a null Review; the
              // FeignReview is still added, with a null review.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfReviewerType) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCleaned) && _cursor.isNull(_cursorIndexOfRate)) {
                _tmpReview = null;
              } else {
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpReview.setCreatedAt(__timestampConverter.toTimestamp(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpReview.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_1));
                final ReviewerType _tmpReviewerType;
                // getString yields null for a NULL column, and the converter maps that to a null
                // enum. An unknown string throws, which aborts this run of the query.
                _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
                _tmpReview.setReviewerType(_tmpReviewerType);
                final EntityType _tmpEntityType;
                _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
                _tmpReview.setEntityType(_tmpEntityType);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                }
                // The stored text is handed back to the file-id converter to rebuild the
                // attachments value.
                _tmpReview.setAttachments(__fileIdConverter.asFileEntityType(_tmp_2));
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _tmpReview.setContent(_tmpContent);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCleaned)) {
                  _tmp_3 = null;
                } else {
                  // Any nonzero integer reads back as true, so a stored 2 becomes true; only 0
                  // gives false.
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCleaned);
                }
                final Boolean _tmpCleaned;
                if(_tmp_3 == null) {
                  _tmpCleaned = null;
                } else {
                  _tmpCleaned = _tmp_3 != 0;
                }
                _tmpReview.setCleaned(_tmpCleaned);
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpReview.setRate(_tmpRate);
              }
              // Several reviews by the same author share one Customer instance taken from the map;
              // an author with no customer row gives null.
              final Customer _tmpAuthorCollection = _cursor.isNull(_cursorIndexOfAuthorId) ? null : _collectionAuthor.get(_cursor.getLong(_cursorIndexOfAuthorId));
              // If id is NULL there is no map entry, so the fallback below gives an empty list;
              // answers is never null.
              ArrayList<FeignReviewAnswer> _tmpAnswersCollection_1 = _cursor.isNull(_cursorIndexOfId) ? null : _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAnswersCollection_1 == null) {
                _tmpAnswersCollection_1 = new ArrayList<FeignReviewAnswer>();
              }
              _item = new FeignReview();
              _item.setReview(_tmpReview);
              _item.setCustomer(_tmpAuthorCollection);
              _item.setAnswers(_tmpAnswersCollection_1);
              _result.add(_item);
            }
            // The transaction only reads, but it is marked successful so that endTransaction
            // closes it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same RoomSQLiteQuery is reused on every re-run, so it goes back to Room's pool only
      // when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignReview>> findReviewsByCompanyIdAndEntityType(final Long companyId,
      final String entityType, final Long limit) {
    // entityType is bound as a raw string, so it must be exactly "review" or "product" as stored;
    // any other spelling matches no rows. In SQLite a negative limit removes the row cap.
    final String _sql = "SELECT * FROM marketplace_reviews WHERE company_id = ? AND entity_type = ? ORDER BY created_at DESC LIMIT ?";
    // Acquires a pooled query with three argument slots, filled in order: company id, entity type,
    // row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    _argIndex = 3;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // Watches the same two tables as the single-review query, so inserts, replaces and deletes
    // through this DAO make this Flowable emit again.
    return RxRoom.createFlowable(__db, true, new String[] {"marketplace_customers","marketplace_reviews"}, new Callable<List<FeignReview>>() {
      @Override
      public List<FeignReview> call() throws Exception {
        // Wraps the query and the relation lookups together, as in findProductReviewById.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfReviewerType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_type");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCleaned = CursorUtil.getColumnIndexOrThrow(_cursor, "cleaned");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final LongSparseArray<Customer> _collectionAuthor = new LongSparseArray<Customer>();
            final LongSparseArray<ArrayList<FeignReviewAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<FeignReviewAnswer>>();
            // Collects author ids and review ids before any object is built, so each relation
            // needs only one query (or one per chunk).
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAuthorId);
                _collectionAuthor.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignReviewAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_1);
                if (_tmpAnswersCollection == null) {
                  _tmpAnswersCollection = new ArrayList<FeignReviewAnswer>();
                  _collectionAnswers.put(_tmpKey_1, _tmpAnswersCollection);
                }
              }
            }
            // Back to before the first row, ready for the assembly pass.
            _cursor.moveToPosition(-1);
            // After this call a key with no customer row still maps to null, which the assembly
            // loop passes on as a null customer.
            __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_collectionAuthor);
            __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_collectionAnswers);
            final List<FeignReview> _result = new ArrayList<FeignReview>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeignReview _item;
              final Review _tmpReview;
              // Mapping of each row matches findProductReviewById: an all-NULL row gives a null
              // review, enum strings go through the switch converters and integers map to Boolean
              // by nonzero.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfReviewerType) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCleaned) && _cursor.isNull(_cursorIndexOfRate)) {
                _tmpReview = null;
              } else {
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpReview.setCreatedAt(__timestampConverter.toTimestamp(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpReview.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_1));
                final ReviewerType _tmpReviewerType;
                _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
                _tmpReview.setReviewerType(_tmpReviewerType);
                final EntityType _tmpEntityType;
                _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
                _tmpReview.setEntityType(_tmpEntityType);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                }
                _tmpReview.setAttachments(__fileIdConverter.asFileEntityType(_tmp_2));
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _tmpReview.setContent(_tmpContent);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCleaned)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCleaned);
                }
                final Boolean _tmpCleaned;
                if(_tmp_3 == null) {
                  _tmpCleaned = null;
                } else {
                  _tmpCleaned = _tmp_3 != 0;
                }
                _tmpReview.setCleaned(_tmpCleaned);
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpReview.setRate(_tmpRate);
              }
              // Missing author_id gives a null customer without looking up the map at all.
              final Customer _tmpAuthorCollection = _cursor.isNull(_cursorIndexOfAuthorId) ? null : _collectionAuthor.get(_cursor.getLong(_cursorIndexOfAuthorId));
              ArrayList<FeignReviewAnswer> _tmpAnswersCollection_1 = _cursor.isNull(_cursorIndexOfId) ? null : _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAnswersCollection_1 == null) {
                _tmpAnswersCollection_1 = new ArrayList<FeignReviewAnswer>();
              }
              _item = new FeignReview();
              _item.setReview(_tmpReview);
              _item.setCustomer(_tmpAuthorCollection);
              _item.setAnswers(_tmpAnswersCollection_1);
              _result.add(_item);
            }
            // Marking success before returning lets endTransaction in the outer finally commit the
            // read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the three-argument query to the pool once the Flowable's callable is no longer
      // referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignReview>> findProductReviewsByProductId(final Long productId,
      final Long limit) {
    // Only rows of type 'product' are returned at the top level; answers are stored as type
    // 'review' and appear only inside each item's answers list.
    final String _sql = "SELECT * FROM marketplace_reviews WHERE entity_id = ? AND entity_type = 'product' ORDER BY created_at DESC LIMIT ?";
    // Two argument slots: product id, then row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // Same observed tables; an answer inserted for one of these reviews is a change to
    // marketplace_reviews, so the list re-emits with it.
    return RxRoom.createFlowable(__db, true, new String[] {"marketplace_customers","marketplace_reviews"}, new Callable<List<FeignReview>>() {
      @Override
      public List<FeignReview> call() throws Exception {
        // One transaction for the top-level rows and their relations keeps answers consistent with
        // the reviews they hang from.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfReviewerType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_type");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCleaned = CursorUtil.getColumnIndexOrThrow(_cursor, "cleaned");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final LongSparseArray<Customer> _collectionAuthor = new LongSparseArray<Customer>();
            final LongSparseArray<ArrayList<FeignReviewAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<FeignReviewAnswer>>();
            // Key-gathering pass, identical in effect to the other two queries.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAuthorId);
                _collectionAuthor.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignReviewAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_1);
                if (_tmpAnswersCollection == null) {
                  _tmpAnswersCollection = new ArrayList<FeignReviewAnswer>();
                  _collectionAnswers.put(_tmpKey_1, _tmpAnswersCollection);
                }
              }
            }
            // Required before the second while loop, because the first loop left the cursor past
            // the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_collectionAuthor);
            __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_collectionAnswers);
            final List<FeignReview> _result = new ArrayList<FeignReview>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeignReview _item;
              final Review _tmpReview;
              // A null review here still produces a FeignReview whose answers list is empty,
              // because an all-NULL row has no id to look up.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfReviewerType) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCleaned) && _cursor.isNull(_cursorIndexOfRate)) {
                _tmpReview = null;
              } else {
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpReview.setCreatedAt(__timestampConverter.toTimestamp(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpReview.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_1));
                final ReviewerType _tmpReviewerType;
                _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
                _tmpReview.setReviewerType(_tmpReviewerType);
                final EntityType _tmpEntityType;
                _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
                _tmpReview.setEntityType(_tmpEntityType);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
                }
                _tmpReview.setAttachments(__fileIdConverter.asFileEntityType(_tmp_2));
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _tmpReview.setContent(_tmpContent);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCleaned)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCleaned);
                }
                final Boolean _tmpCleaned;
                if(_tmp_3 == null) {
                  _tmpCleaned = null;
                } else {
                  _tmpCleaned = _tmp_3 != 0;
                }
                _tmpReview.setCleaned(_tmpCleaned);
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpReview.setRate(_tmpRate);
              }
              // Authors are read from the map filled by the customer fetch, not by a query per
              // row.
              final Customer _tmpAuthorCollection = _cursor.isNull(_cursorIndexOfAuthorId) ? null : _collectionAuthor.get(_cursor.getLong(_cursorIndexOfAuthorId));
              ArrayList<FeignReviewAnswer> _tmpAnswersCollection_1 = _cursor.isNull(_cursorIndexOfId) ? null : _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAnswersCollection_1 == null) {
                _tmpAnswersCollection_1 = new ArrayList<FeignReviewAnswer>();
              }
              _item = new FeignReview();
              _item.setReview(_tmpReview);
              _item.setCustomer(_tmpAuthorCollection);
              _item.setAnswers(_tmpAnswersCollection_1);
              _result.add(_item);
            }
            // Commits the read-only transaction so that endTransaction ends it without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is collected; until then each emission reuses
      // the bound product id and limit.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no converter instances have to be supplied from outside, since both converters
  // used here are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps null to null and each known constant to its stored string; __ReviewerType_stringToEnum
  // does the reverse mapping.
  private String __ReviewerType_enumToString(ReviewerType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case user: return "user";
      case company: return "company";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Same scheme for entity types: the strings "review" and "product" are the values that the
  // delete statement and the product queries compare against.
  private String __EntityType_enumToString(EntityType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case review: return "review";
      case product: return "product";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Replaces the null value of each key in _map with the Customer whose id equals that key. Keys
  // without a matching customer row keep null.
  private void __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(
      final LongSparseArray<Customer> _map) {
    // An empty map needs no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters, so a larger key set is split into chunks of at most
    // MAX_BIND_PARAMETER_CNT, each fetched by a recursive call. With Room's limit of 999, 2,100
    // keys become chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in chunks and merge the results back
      LongSparseArray<Customer> _tmpInnerMap = new LongSparseArray<Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Each chunk starts with the key and a null value; the recursive call fills the value.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk is exactly at the limit and not above it, so the recursive call takes the
          // single-query path below.
          __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_tmpInnerMap);
          // Copies the fetched customers back into _map. These keys already exist in _map, so its
          // size and index positions stay the same while the loop is still walking it.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover partial chunk; for 2,100 keys this is the last 102.
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceCustomersAsruPelvoviaAppClientFeaturesMarketplaceEntitiesCustomer(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds one ? placeholder per key, so three keys give "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`avatar`,`surname`,`name`,`patronymic` FROM `marketplace_customers` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the same index order as the placeholders, starting at position 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs on the caller's thread and inside the caller's transaction; the cursor is closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing; the method then returns and leaves
      // every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions are fixed because they follow the column order of the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAvatar = 1;
      final int _cursorIndexOfSurname = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPatronymic = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys that were asked for get a value; the new Customer overwrites the null
          // placeholder.
          if (_map.containsKey(_tmpKey)) {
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The match is exact and case-sensitive: "User" throws IllegalArgumentException, and null maps
  // to null.
  private ReviewerType __ReviewerType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "user": return ReviewerType.user;
      case "company": return ReviewerType.company;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The reverse of __EntityType_enumToString; any stored string other than the two known values
  // throws.
  private EntityType __EntityType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "review": return EntityType.review;
      case "product": return EntityType.product;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends, to the list under each key, every row whose entity_id equals that key, wrapped as a
  // FeignReviewAnswer. The lists are the ones created in the caller's first pass.
  private void __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(
      final LongSparseArray<ArrayList<FeignReviewAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks the keys as in the customer fetch, but no copy back is needed, because each chunk
    // holds the very same list objects as _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in chunks; the lists are shared with _map
      LongSparseArray<ArrayList<FeignReviewAnswer>> _tmpInnerMap = new LongSparseArray<ArrayList<FeignReviewAnswer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Both the key and its existing list are copied, so rows added by the recursive call land
        // in the original list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeignReviewAnswer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final chunk smaller than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipmarketplaceReviewsAsruPelvoviaAppClientFeaturesMarketplaceEntitiesRelationsReviewsFeignReviewAnswer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on entity_id alone, so any row whose entity_id equals a requested review id
    // is attached as an answer. Without ORDER BY, the order of the list follows whatever order the
    // database returns.
    _stringBuilder.append("SELECT `id`,`author_id`,`company_id`,`entity_id`,`created_at`,`updated_at`,`reviewer_type`,`entity_type`,`attachments`,`content`,`cleaned`,`rate` FROM `marketplace_reviews` WHERE `entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The join key is entity_id, the column that points at the parent review, not the row's own
      // id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the twelve-column SELECT above.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key that was not requested has no list, and its row is skipped.
          final ArrayList<FeignReviewAnswer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FeignReviewAnswer _item_1;
            final Review _tmpReview;
            // As in the top-level mapping, only an all-NULL row gives a null review inside the
            // answer.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfReviewerType) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCleaned) && _cursor.isNull(_cursorIndexOfRate)) {
              _tmpReview = null;
            } else {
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpReview.setCreatedAt(__timestampConverter.toTimestamp(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpReview.setUpdatedAt(__timestampConverter.toTimestamp(_tmp_1));
              final ReviewerType _tmpReviewerType;
              _tmpReviewerType = __ReviewerType_stringToEnum(_cursor.getString(_cursorIndexOfReviewerType));
              _tmpReview.setReviewerType(_tmpReviewerType);
              final EntityType _tmpEntityType;
              _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
              _tmpReview.setEntityType(_tmpEntityType);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpReview.setAttachments(__fileIdConverter.asFileEntityType(_tmp_2));
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpReview.setContent(_tmpContent);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCleaned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCleaned);
              }
              final Boolean _tmpCleaned;
              if(_tmp_3 == null) {
                _tmpCleaned = null;
              } else {
                _tmpCleaned = _tmp_3 != 0;
              }
              _tmpReview.setCleaned(_tmpCleaned);
              final Integer _tmpRate;
              if (_cursor.isNull(_cursorIndexOfRate)) {
                _tmpRate = null;
              } else {
                _tmpRate = _cursor.getInt(_cursorIndexOfRate);
              }
              _tmpReview.setRate(_tmpRate);
            }
            _item_1 = new FeignReviewAnswer();
            _item_1.setReview(_tmpReview);
            // The answer is added to the shared list that the caller later puts on the parent
            // FeignReview.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
