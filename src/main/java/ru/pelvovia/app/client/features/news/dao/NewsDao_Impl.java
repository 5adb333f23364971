/*
 * Room's implementation of NewsDao. It binds News fields to SQL parameters, runs each delete and
 * insert in its own transaction, and maps cursor rows back to News objects for the reactive
 * queries. When the parent's transactional methods call these, the inner transactions nest inside
 * the outer one, so a failure anywhere rolls back the whole replace. Each query returns a Flowable
 * that runs again whenever the news table changes. Dates pass through DateConverter as Long
 * values, and the row mapping never sets slides.
 */
package ru.pelvovia.app.client.features.news.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Date;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.news.entities.News;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl extends NewsDao {
  // Used for the transactions, the reuse of shared statements and the table-change tracking behind
  // the Flowables.
  private final RoomDatabase __db;

  // Prepared once and reused for every insert; its query lists the six columns in the same order
  // that bind fills them.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCompanyId;

  // Converts between Date and the Long kept in created_at, for both the insert binding and the
  // cursor reads.
  private final DateConverter __dateConverter = new DateConverter();

  public NewsDao_Impl(DB __db) {
    // The parent takes the file DAO from this same database, so slide files and news share one
    // connection and one transaction.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE carries the REPLACE conflict rule, so a row with an existing id is
        // removed and written anew.
        return "INSERT OR REPLACE INTO `news` (`id`,`company_id`,`preview_text`,`created_at`,`title`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Each nullable field binds NULL instead of a value, and the same pattern repeats for all
        // six parameters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getAnnounce() == null) {
          stmt.bindNull(3);
        } else {
          // The announce property is stored in the preview_text column, and the read paths below
          // use the same pairing.
          stmt.bindString(3, value.getAnnounce());
        }
        // The date is converted first, and only the converted Long is checked for null.
        final Long _tmp = __dateConverter.toLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteCommon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared through acquire and release, so each caller must release it,
        // which the finally blocks do.
        final String _query = "DELETE FROM news WHERE company_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news WHERE company_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<News> news) {
    // Fails fast when called inside a suspending transaction, where this blocking call may not
    // run.
    __db.assertNotSuspendingTransaction();
    // Writes the whole list in one transaction; inside an outer transaction this one nests, and
    // only the outermost one commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      // Without this mark, endTransaction rolls back every row inserted above, for example when
      // the third of five rows throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final News news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommon() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommon.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Removes every row whose company_id is NULL, which is the common feed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteCommon.release(_stmt);
    }
  }

  @Override
  public void deleteAllByCompanyId(final Long companyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCompanyId.acquire();
    int _argIndex = 1;
    // A null companyId binds NULL, and company_id = NULL matches no row, so nothing is deleted.
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByCompanyId.release(_stmt);
    }
  }

  @Override
  public void replaceCommonInTransaction(final List<News> news) {
    // Wraps the parent's delete-then-insert in one transaction. If the insert throws, the delete
    // is undone as well and the old common news remain.
    __db.beginTransaction();
    try {
      super.replaceCommonInTransaction(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<News> news, final Long companyId) {
    // The company delete, the companies row written by execSQL on the same writable database and
    // the news insert all commit together or not at all.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(news, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final News news) {
    // The deletion of old files, the slide inserts and the news insert commit together, so a
    // failed slide leaves the previous files and row in place.
    __db.beginTransaction();
    try {
      super.insertInTransaction(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<News>> findCommonNews() {
    final String _sql = "SELECT * FROM news WHERE company_id IS NULL ORDER BY created_at DESC";
    // Acquires a pooled query with no arguments; it goes back to the pool only in finalize,
    // because the Flowable may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The Flowable calls call() again each time Room sees the news table change, so subscribers
    // get a fresh list after every replace; false runs the read outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"news"}, new Callable<List<News>>() {
      @Override
      public List<News> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // No matching rows give an empty list, never null.
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final News _item;
            _item = new News();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpAnnounce;
            if (_cursor.isNull(_cursorIndexOfAnnounce)) {
              _tmpAnnounce = null;
            } else {
              _tmpAnnounce = _cursor.getString(_cursorIndexOfAnnounce);
            }
            _item.setAnnounce(_tmpAnnounce);
            final Date _tmpCreatedAt;
            final Long _tmp;
            // A NULL created_at stays null before conversion rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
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
  public Flowable<List<News>> findCompanyNews(final Long companyId) {
    final String _sql = "SELECT * FROM news WHERE company_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null companyId nothing matches, so this emits empty lists and never the common news.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Registered on the news table, so any insert or delete there, including common news, makes
    // this list query run again.
    return RxRoom.createFlowable(__db, false, new String[]{"news"}, new Callable<List<News>>() {
      @Override
      public List<News> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // The list holds rows newest first, by created_at DESC, in the order the cursor returns
          // them.
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final News _item;
            _item = new News();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpAnnounce;
            if (_cursor.isNull(_cursorIndexOfAnnounce)) {
              _tmpAnnounce = null;
            } else {
              _tmpAnnounce = _cursor.getString(_cursorIndexOfAnnounce);
            }
            _item.setAnnounce(_tmpAnnounce);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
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
  public Flowable<News> get(final Long id) {
    final String _sql = "SELECT * FROM news WHERE id = ? LIMIT 1";
    // Acquired with room for one argument, the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Room's Flowable skips null results, so an id with no row emits nothing until that row is
    // written.
    return RxRoom.createFlowable(__db, false, new String[]{"news"}, new Callable<News>() {
      @Override
      public News call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final News _result;
          // LIMIT 1 gives at most one row, so only the first row is read.
          if(_cursor.moveToFirst()) {
            _result = new News();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpAnnounce;
            if (_cursor.isNull(_cursorIndexOfAnnounce)) {
              _tmpAnnounce = null;
            } else {
              _tmpAnnounce = _cursor.getString(_cursorIndexOfAnnounce);
            }
            _result.setAnnounce(_tmpAnnounce);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
          } else {
            // No row with this id leaves the result null, which the Flowable does not pass on.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as the list queries: the single-item query may run again after any
        // change to news.
        _statement.release();
      }
    });
  }

  // Empty, because DateConverter is created directly as a field here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
