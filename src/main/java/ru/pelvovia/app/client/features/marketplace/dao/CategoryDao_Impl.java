/*
 * Implements the category DAO with Room for the marketplace_categories table. Writes go through an
 * INSERT OR REPLACE adapter or DELETE statements, each inside a database transaction. Each of the
 * three reads returns categories paired with their direct children. A read runs the main query and
 * collects the returned ids into a LongSparseArray, with one empty list per id. It then calls
 * fetchChildrenCategories to fill those lists from rows whose parent_id matches, and walks the
 * cursor again to build FeignCategory objects. The two Flowable reads re-run whenever RxRoom sees
 * the table change, while the Single read runs once per subscription.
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.members.embedded.CategoryMetaInfo;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignChildrenCategory;

/**
 * Concrete DAO that overrides the abstract members of CategoryDao; replaceInTransaction is the
 * only method here that calls back into the superclass body.
 */
public final class CategoryDao_Impl extends CategoryDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds one Category to the six placeholders of the insert statement; both insert overloads use
   * this adapter.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Reusable DELETE for root rows, acquired and released around each flushRootCategories call
   * instead of being compiled anew each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfFlushRootCategories;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key deletes the old row and
        // inserts this one, so re-inserting a category updates it instead of failing.
        return "INSERT OR REPLACE INTO `marketplace_categories` (`id`,`parent_id`,`translate`,`mobile_picture`,`meta_products`,`meta_categories`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholder indices 1 to 6 must follow the column order in the query above; each
        // nullable field binds NULL instead of unboxing a null Long or String.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
        if (value.getMobilePicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobilePicture());
        }
        final CategoryMetaInfo _tmpMeta = value.getMeta();
        // A null meta binds both meta columns to NULL. Reading such a row back still yields a
        // non-null CategoryMetaInfo whose products and categories are both null, because the read
        // path creates one unless all six columns are NULL.
        if (_tmpMeta != null) {
          if (_tmpMeta.getProducts() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpMeta.getProducts());
          }
          if (_tmpMeta.getCategories() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpMeta.getCategories());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__preparedStmtOfFlushRootCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_categories WHERE parent_id IS NULL";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Category category) {
    // Nothing runs until the Completable is subscribed. Each subscription inserts once inside its
    // own transaction; if the insert throws, the transaction ends without being marked successful,
    // so it rolls back and the error reaches the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategory.insert(category);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Category> categories) {
    // Runs synchronously on the caller's thread, and the assertion guards against use inside a
    // coroutine-based suspending transaction. The whole list is committed in one transaction, so a
    // failure on any element leaves none of them written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Category> categories, final Long parentId) {
    // Whatever the superclass body does runs inside this one transaction, so its steps commit
    // together, or all roll back if any of them throws.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(categories, parentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void flushRootCategories() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFlushRootCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFlushRootCategories.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FeignCategory>> findRootCategories() {
    // Root categories are rows with a NULL parent_id, ordered by meta_categories descending with
    // id descending breaking ties; under DESC, SQLite places NULL meta_categories values last.
    final String _sql = "SELECT * FROM marketplace_categories WHERE parent_id IS NULL ORDER BY meta_categories DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs the callable inside a transaction. The table list makes RxRoom re-run it
    // and emit a fresh list after each change to marketplace_categories, including changes made by
    // the insert and flush methods here.
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_categories"}, new Callable<List<FeignCategory>>() {
      @Override
      public List<FeignCategory> call() throws Exception {
        // The main query and the child query in fetchChildrenCategories both read inside this one
        // transaction, so parents and children come from the same state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
            final int _cursorIndexOfMobilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_picture");
            final int _cursorIndexOfMetaProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_products");
            final int _cursorIndexOfMetaCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_categories");
            // First pass: one empty child list per non-null id; a duplicate id reuses the existing
            // list instead of replacing it.
            final LongSparseArray<ArrayList<FeignChildrenCategory>> _collectionChildren = new LongSparseArray<ArrayList<FeignChildrenCategory>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignChildrenCategory> _tmpChildrenCollection = _collectionChildren.get(_key);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<FeignChildrenCategory>();
                  _collectionChildren.put(_key, _tmpChildrenCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop starts at row 0; without this the
            // second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the lists in place, so the list objects later attached to each FeignCategory
            // already hold their children.
            fetchChildrenCategories(_collectionChildren);
            final List<FeignCategory> _result = new ArrayList<FeignCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignCategory _item;
              final Category _tmpCategory;
              // A null Category appears only when all six columns are NULL; any other row gets a
              // Category whose meta is non-null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfTranslate) && _cursor.isNull(_cursorIndexOfMobilePicture) && _cursor.isNull(_cursorIndexOfMetaProducts) && _cursor.isNull(_cursorIndexOfMetaCategories)) {
                _tmpCategory = null;
              } else {
                final CategoryMetaInfo _tmpMeta;
                _tmpMeta = new CategoryMetaInfo();
                _tmpMeta.setProducts((_cursor.isNull(_cursorIndexOfMetaProducts) ? null : _cursor.getLong(_cursorIndexOfMetaProducts)));
                _tmpMeta.setCategories((_cursor.isNull(_cursorIndexOfMetaCategories) ? null : _cursor.getLong(_cursorIndexOfMetaCategories)));
                _tmpCategory = new Category();
                _tmpCategory.setId((_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId)));
                _tmpCategory.setParentId((_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId)));
                _tmpCategory.setTranslate((_cursor.isNull(_cursorIndexOfTranslate) ? null : _cursor.getString(_cursorIndexOfTranslate)));
                _tmpCategory.setMobilePicture((_cursor.isNull(_cursorIndexOfMobilePicture) ? null : _cursor.getString(_cursorIndexOfMobilePicture)));
                _tmpCategory.setMeta(_tmpMeta);
              }
              final ArrayList<FeignChildrenCategory> _tmpChildrenCollection_1;
              // Rows with a NULL id never got a list in the first pass, so they receive a fresh
              // empty list instead of null children.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenCollection_1 = _collectionChildren.get(_key_1);
              } else {
                _tmpChildrenCollection_1 = null;
              }
              ArrayList<FeignChildrenCategory> _tmpChildren;
              if (_tmpChildrenCollection_1 == null) {
                _tmpChildren = new ArrayList<FeignChildrenCategory>();
              } else {
                _tmpChildren = _tmpChildrenCollection_1;
              }
              _item = new FeignCategory();
              _item.setCategory(_tmpCategory);
              _item.setChildren(_tmpChildren);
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

      // The bound query object stays alive for the Flowable's lifetime, since every re-run reuses
      // it, and returns to Room's pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignCategory>> findChildrenCategories(final List<Long> parentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per element: for parentIds [3, 7] the SQL ends in IN (?,?) ORDER BY id DESC,
    // with 3 bound at index 1 and 7 at index 2.
    _stringBuilder.append("SELECT * FROM marketplace_categories WHERE parent_id IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once, here, when the Flowable is built, so later changes to the
    // parentIds list do not affect re-runs. A null element binds NULL, which under SQL IN matches
    // no row.
    for (Long _item : parentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-emits on table changes like findRootCategories; each child row found here is itself
    // paired with its own children from fetchChildrenCategories, one level further down.
    return RxRoom.createFlowable(__db, true, new String[]{"marketplace_categories"}, new Callable<List<FeignCategory>>() {
      @Override
      public List<FeignCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
            final int _cursorIndexOfMobilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_picture");
            final int _cursorIndexOfMetaProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_products");
            final int _cursorIndexOfMetaCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_categories");
            final LongSparseArray<ArrayList<FeignChildrenCategory>> _collectionChildren = new LongSparseArray<ArrayList<FeignChildrenCategory>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignChildrenCategory> _tmpChildrenCollection = _collectionChildren.get(_key);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<FeignChildrenCategory>();
                  _collectionChildren.put(_key, _tmpChildrenCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            fetchChildrenCategories(_collectionChildren);
            final List<FeignCategory> _result = new ArrayList<FeignCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignCategory _item_1;
              final Category _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfTranslate) && _cursor.isNull(_cursorIndexOfMobilePicture) && _cursor.isNull(_cursorIndexOfMetaProducts) && _cursor.isNull(_cursorIndexOfMetaCategories)) {
                _tmpCategory = null;
              } else {
                final CategoryMetaInfo _tmpMeta;
                _tmpMeta = new CategoryMetaInfo();
                _tmpMeta.setProducts((_cursor.isNull(_cursorIndexOfMetaProducts) ? null : _cursor.getLong(_cursorIndexOfMetaProducts)));
                _tmpMeta.setCategories((_cursor.isNull(_cursorIndexOfMetaCategories) ? null : _cursor.getLong(_cursorIndexOfMetaCategories)));
                _tmpCategory = new Category();
                _tmpCategory.setId((_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId)));
                _tmpCategory.setParentId((_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId)));
                _tmpCategory.setTranslate((_cursor.isNull(_cursorIndexOfTranslate) ? null : _cursor.getString(_cursorIndexOfTranslate)));
                _tmpCategory.setMobilePicture((_cursor.isNull(_cursorIndexOfMobilePicture) ? null : _cursor.getString(_cursorIndexOfMobilePicture)));
                _tmpCategory.setMeta(_tmpMeta);
              }
              final ArrayList<FeignChildrenCategory> _tmpChildrenCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenCollection_1 = _collectionChildren.get(_key_1);
              } else {
                _tmpChildrenCollection_1 = null;
              }
              ArrayList<FeignChildrenCategory> _tmpChildren;
              if (_tmpChildrenCollection_1 == null) {
                _tmpChildren = new ArrayList<FeignChildrenCategory>();
              } else {
                _tmpChildren = _tmpChildrenCollection_1;
              }
              _item_1 = new FeignCategory();
              _item_1.setCategory(_tmpCategory);
              _item_1.setChildren(_tmpChildren);
              _result.add(_item_1);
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
  public Single<List<FeignCategory>> findChildrenCategoriesByPatternSingle(final List<Long> parentIds,
      final String pattern) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM marketplace_categories WHERE parent_id IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The pattern goes after the id placeholders: with two ids it is argument 3, which is why
    // _argIndex is reset to 1 + _inputSize below.
    _stringBuilder.append(") AND translate LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : parentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern reaches LIKE unchanged, so callers must include any % or _ wildcards
      // themselves; SQLite's LIKE ignores case only for ASCII letters by default.
      _statement.bindString(_argIndex, pattern);
    }
    // Unlike the two Flowable reads, this runs once per subscription and does not re-run when the
    // table changes.
    return RxRoom.createSingle(new Callable<List<FeignCategory>>() {
      @Override
      public List<FeignCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
            final int _cursorIndexOfMobilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_picture");
            final int _cursorIndexOfMetaProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_products");
            final int _cursorIndexOfMetaCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_categories");
            final LongSparseArray<ArrayList<FeignChildrenCategory>> _collectionChildren = new LongSparseArray<ArrayList<FeignChildrenCategory>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<FeignChildrenCategory> _tmpChildrenCollection = _collectionChildren.get(_key);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<FeignChildrenCategory>();
                  _collectionChildren.put(_key, _tmpChildrenCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            fetchChildrenCategories(_collectionChildren);
            final List<FeignCategory> _result = new ArrayList<FeignCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeignCategory _item_1;
              final Category _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfTranslate) && _cursor.isNull(_cursorIndexOfMobilePicture) && _cursor.isNull(_cursorIndexOfMetaProducts) && _cursor.isNull(_cursorIndexOfMetaCategories)) {
                _tmpCategory = null;
              } else {
                final CategoryMetaInfo _tmpMeta;
                _tmpMeta = new CategoryMetaInfo();
                _tmpMeta.setProducts((_cursor.isNull(_cursorIndexOfMetaProducts) ? null : _cursor.getLong(_cursorIndexOfMetaProducts)));
                _tmpMeta.setCategories((_cursor.isNull(_cursorIndexOfMetaCategories) ? null : _cursor.getLong(_cursorIndexOfMetaCategories)));
                _tmpCategory = new Category();
                _tmpCategory.setId((_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId)));
                _tmpCategory.setParentId((_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId)));
                _tmpCategory.setTranslate((_cursor.isNull(_cursorIndexOfTranslate) ? null : _cursor.getString(_cursorIndexOfTranslate)));
                _tmpCategory.setMobilePicture((_cursor.isNull(_cursorIndexOfMobilePicture) ? null : _cursor.getString(_cursorIndexOfMobilePicture)));
                _tmpCategory.setMeta(_tmpMeta);
              }
              final ArrayList<FeignChildrenCategory> _tmpChildrenCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenCollection_1 = _collectionChildren.get(_key_1);
              } else {
                _tmpChildrenCollection_1 = null;
              }
              ArrayList<FeignChildrenCategory> _tmpChildren;
              if (_tmpChildrenCollection_1 == null) {
                _tmpChildren = new ArrayList<FeignChildrenCategory>();
              } else {
                _tmpChildren = _tmpChildrenCollection_1;
              }
              _item_1 = new FeignCategory();
              _item_1.setCategory(_tmpCategory);
              _item_1.setChildren(_tmpChildren);
              _result.add(_item_1);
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
  public void flushCategoriesByParentId(final List<Long> parentIds) {
    // Removes only rows whose parent_id is one of the given ids; this statement does not touch the
    // parent rows themselves.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketplace_categories WHERE parent_id IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count depends on the list size, so the statement is compiled fresh on every
    // call instead of being kept as a shared statement like the one in flushRootCategories.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : parentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps directly to a long or string binding, so no type converter
   * classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the rows whose parent_id equals that list's key. Callers pass
   * maps whose lists are shared with their results, so this returns nothing and works only by
   * appending to those lists. Only one level of children is loaded.
   */
  private void fetchChildrenCategories(final LongSparseArray<ArrayList<FeignChildrenCategory>> _map) {
    // No keys means no parents, so the query is skipped entirely.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The sub-maps hold the same list objects as _map, so filling a batch fills the caller's
      // lists. With a limit of 999, 2500 keys run as batches of 999, 999 and 502, the last one
      // through the check after the loop.
      LongSparseArray<ArrayList<FeignChildrenCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<FeignChildrenCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchChildrenCategories(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeignChildrenCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchChildrenCategories(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes each column's position, which is why the indices below are
    // the constants 0 to 5 instead of being looked up by name.
    _stringBuilder.append("SELECT `id`,`parent_id`,`translate`,`mobile_picture`,`meta_products`,`meta_categories` FROM `marketplace_categories` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Keys come from the map as primitive longs, so no NULL binding is needed here.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is not copied and no transaction is opened, because every caller in this class
    // already holds one around this read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // A result of -1 would mean the cursor has no parent_id column, and then no list is filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfTranslate = 2;
      final int _cursorIndexOfMobilePicture = 3;
      final int _cursorIndexOfMetaProducts = 4;
      final int _cursorIndexOfMetaCategories = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FeignChildrenCategory> _tmpRelation = _map.get(_tmpKey);
          // Rows whose parent_id is not a key in this map are ignored. The query has no ORDER BY,
          // so children arrive in whatever order SQLite returns them.
          if (_tmpRelation != null) {
            final FeignChildrenCategory _item_1;
            final Category _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfTranslate) && _cursor.isNull(_cursorIndexOfMobilePicture) && _cursor.isNull(_cursorIndexOfMetaProducts) && _cursor.isNull(_cursorIndexOfMetaCategories)) {
              _tmpCategory = null;
            } else {
              final CategoryMetaInfo _tmpMeta;
              _tmpMeta = new CategoryMetaInfo();
              _tmpMeta.setProducts((_cursor.isNull(_cursorIndexOfMetaProducts) ? null : _cursor.getLong(_cursorIndexOfMetaProducts)));
              _tmpMeta.setCategories((_cursor.isNull(_cursorIndexOfMetaCategories) ? null : _cursor.getLong(_cursorIndexOfMetaCategories)));
              _tmpCategory = new Category();
              _tmpCategory.setId((_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId)));
              _tmpCategory.setParentId((_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId)));
              _tmpCategory.setTranslate((_cursor.isNull(_cursorIndexOfTranslate) ? null : _cursor.getString(_cursorIndexOfTranslate)));
              _tmpCategory.setMobilePicture((_cursor.isNull(_cursorIndexOfMobilePicture) ? null : _cursor.getString(_cursorIndexOfMobilePicture)));
              _tmpCategory.setMeta(_tmpMeta);
            }
            _item_1 = new FeignChildrenCategory();
            _item_1.setCategory(_tmpCategory);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
