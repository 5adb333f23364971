/*
 * Implements AppealTypeDao against a RoomDatabase. The constructor prepares an insert-or-replace
 * adapter and a reusable delete statement. Each write binds its values and runs inside a
 * transaction that commits only once setTransactionSuccessful has been reached. deleted_at is
 * stored as a long through ZonedDateTimeConverter in both directions. findByCompanyId returns a
 * Flowable that re-runs its query whenever appeal_types changes and maps each row back into an
 * AppealType.
 */
package ru.pelvovia.app.client.features.appeals.dao;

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

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public final class AppealTypeDao_Impl extends AppealTypeDao {
  /**
   * The insert binder and the query mapper share this one converter, so both use the same long
   * form of deleted_at.
   */
  private final ZonedDateTimeConverter zonedDateTimeConverter = new ZonedDateTimeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppealType> __insertionAdapterOfAppealType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCompanyId;

  public AppealTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppealType = new EntityInsertionAdapter<AppealType>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes bind indices 1 to 4 used in bind, so a new AppealType column
        // must be added to both.
        return "INSERT OR REPLACE INTO `appeal_types` (`id`,`company_id`,`name`,`deleted_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppealType value) {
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

        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }

        // The converter's result is checked rather than the date itself, so any value the
        // converter maps to null is stored as NULL.
        final Long _tmp;
        _tmp = zonedDateTimeConverter.toLong(value.getDeletedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appeal_types WHERE company_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppealType> appealTypes) {
    // The adapter runs the statement once per list element. The surrounding transaction makes the
    // batch all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppealType.insert(appealTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<AppealType> appealTypes, final Long companyId) {
    // Wraps the inherited delete-then-insert in an outer transaction. The inner methods open
    // nested transactions that commit only when this one does.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(appealTypes, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByCompanyId(final Long companyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in finally so later calls can reuse it. A
    // null companyId binds NULL, and because NULL = NULL is not true in SQL, that call deletes
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCompanyId.acquire();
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
      __preparedStmtOfDeleteAllByCompanyId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AppealType>> findByCompanyId(final Long companyId) {
    final String _sql = "SELECT * FROM appeal_types where company_id = ? OR company_id IS NULL ORDER BY name ASC";
    // A pooled query with one argument slot. It stays bound for every re-run of the Flowable and
    // goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // false runs the read without a transaction. The table array names what Room watches, so any
    // write to appeal_types, replace included, makes the Flowable emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"appeal_types"}, new Callable<List<AppealType>>() {
      @Override
      public List<AppealType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name on each run and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final List<AppealType> _result = new ArrayList<AppealType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppealType _item;
            _item = new AppealType();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final ZonedDateTime _tmpDeletedAt;
            _tmpDeletedAt = zonedDateTimeConverter.toZonedDateTime(_tmp);
            _item.setDeletedAt(_tmpDeletedAt);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
