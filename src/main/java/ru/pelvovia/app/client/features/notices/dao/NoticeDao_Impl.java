/*
 * Room's implementation of NoticeDao. It binds Notice fields to SQL parameters, runs each delete
 * and insert in its own transaction, and maps cursor rows back to Notice objects for the reactive
 * queries. replaceInTransaction opens an outer transaction, so the nested delete and insert commit
 * together. Both queries return Flowables that run again whenever the notices table changes, and
 * created_at passes through DateConverter as a Long.
 */
package ru.pelvovia.app.client.features.notices.dao;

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
import ru.pelvovia.app.client.features.notices.entities.Notice;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDao_Impl extends NoticeDao {
  // Used for the transactions, the reuse of the shared delete statement and the table-change
  // tracking behind the Flowables.
  private final RoomDatabase __db;

  // Prepared once and reused; bind fills the six columns in the order the query lists them.
  private final EntityInsertionAdapter<Notice> __insertionAdapterOfNotice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForProfile;

  // Converts between Date and the Long kept in created_at, for both the insert binding and the
  // cursor reads.
  private final DateConverter __dateConverter = new DateConverter();

  // Unlike the news implementation, the parent here takes no database, so only this class holds
  // it.
  public NoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotice = new EntityInsertionAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE carries the REPLACE rule, so a notice with an existing id overwrites
        // the stored row.
        return "INSERT OR REPLACE INTO `notices` (`id`,`account_id`,`company_id`,`created_at`,`title`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // A null account id binds NULL, which marks the notice as company-wide for the profile
        // queries.
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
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
    this.__preparedStmtOfDeleteAllForProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the account id and parameter 2 the company id, bound in that order below.
        final String _query = "DELETE FROM notices WHERE account_id = ? OR (account_id IS NULL AND company_id = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Notice> notices) {
    // Fails fast when called inside a suspending transaction, where this blocking call may not
    // run.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list; inside replaceInTransaction it nests, and only the outer
    // one commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotice.insert(notices);
      // Without this mark, endTransaction rolls back every notice inserted above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Notice notice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotice.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForProfile(final Long accountId, final Long companyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForProfile.acquire();
    int _argIndex = 1;
    // With a null accountId, account_id = NULL is never true, so only the company-wide rows of
    // companyId are deleted.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    _argIndex = 2;
    // With a null companyId only the account's own notices are deleted, and company-wide rows
    // stay.
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    __db.beginTransaction();
    try {
      // Runs inside the caller's transaction when there is one, so a later failure undoes this
      // delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteAllForProfile.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Notice> notices, final Long accountId, final Long companyId) {
    // Wraps the parent's delete-then-insert in one transaction, so readers never see the profile's
    // notices half replaced.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(notices, accountId, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Notice>> findAllForProfile(final Long accountId, final Long companyId) {
    final String _sql = "SELECT * FROM notices WHERE account_id = ? OR (account_id IS NULL AND company_id = ?) ORDER BY created_at DESC";
    // Acquired with room for two arguments, filled in the same order as the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Registered on the notices table, so any write there, for this profile or another, makes the
    // query run again.
    return RxRoom.createFlowable(__db, false, new String[]{"notices"}, new Callable<List<Notice>>() {
      @Override
      public List<Notice> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // No matching rows give an empty list, newest first otherwise, by created_at DESC.
          final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notice _item;
            _item = new Notice();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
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
  public Flowable<Notice> get(final Long id) {
    final String _sql = "SELECT * FROM notices WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Room's Flowable skips null results, so an id with no row emits nothing until that notice is
    // stored.
    return RxRoom.createFlowable(__db, false, new String[]{"notices"}, new Callable<Notice>() {
      @Override
      public Notice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final Notice _result;
          // LIMIT 1 gives at most one row, so only the first row is read.
          if(_cursor.moveToFirst()) {
            _result = new Notice();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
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
        _statement.release();
      }
    });
  }

  // Empty, because DateConverter is created directly as a field here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
