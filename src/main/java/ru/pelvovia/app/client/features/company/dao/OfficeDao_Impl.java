/*
 * Implements office persistence on Room. Writes go through one cached insert adapter and one
 * shared delete statement, each wrapped in a transaction. The two finders return Flowables that
 * rerun their query whenever the offices table changes. Rows map to Office field by field: NULL
 * stays null and record_needed is stored as 0/1. replaceInTransaction runs the superclass logic
 * inside one transaction, so it commits or rolls back as a whole.
 */
package ru.pelvovia.app.client.features.company.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.company.entities.Office;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfficeDao_Impl extends OfficeDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; bind() fills the seven placeholders from one Office.
  private final EntityInsertionAdapter<Office> __insertionAdapterOfOffice;

  // A single compiled DELETE shared across calls. acquire() hands it out and release() must return
  // it, and the finally block in deleteAllByCompanyId guarantees that.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCompanyId;

  public OfficeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffice = new EntityInsertionAdapter<Office>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a constraint, such as a duplicate key, raises an error.
        // setTransactionSuccessful is then skipped, so the surrounding transaction rolls back,
        // including earlier rows of a list.
        return "INSERT OR ABORT INTO `offices` (`id`,`company_id`,`name`,`address`,`phone`,`worktime`,`record_needed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Office value) {
        // Placeholder numbers follow the column list: id is 1, company_id is 2, and so on up to
        // record_needed at 7. Null boxed fields bind NULL instead of failing on unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.companyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.companyId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.worktime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.worktime);
        }
        final Integer _tmp;
        // The Boolean becomes an integer: true → 1, false → 0, and null stays NULL, so all three
        // states are stored.
        _tmp = value.recordNeeded == null ? null : (value.recordNeeded ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offices WHERE company_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllByCompanyId(final Long companyId) {
    // Throws if the database is in a suspending transaction, where a blocking call like this one
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCompanyId.acquire();
    int _argIndex = 1;
    // A null companyId binds NULL. Since company_id = NULL is never true in SQL, the call deletes
    // nothing rather than the rows with no company.
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    // The delete runs in its own transaction, or joins an outer one such as
    // replaceInTransaction's. Only setTransactionSuccessful lets endTransaction commit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAllByCompanyId.release(_stmt);
    }
  }

  @Override
  public void insert(final List<Office> offices) {
    __db.assertNotSuspendingTransaction();
    // All the offices go in under one transaction, so if any row fails, none of the list is kept.
    // An empty list commits with no rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffice.insert(offices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insert(final Office office) {
    // Nothing runs until subscription, and then it runs on the subscribing thread. A failed insert
    // reaches the subscriber as onError. Unlike the blocking methods, this one skips the
    // suspending-transaction check.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOffice.insert(office);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void replaceInTransaction(final List<Office> offices, final Long companyId) {
    // Wraps the superclass replacement in one transaction so its steps commit together. An
    // exception from super skips setTransactionSuccessful and rolls everything back.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(offices, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Office> findById(final Long id) {
    final String _sql = "SELECT * FROM offices WHERE id = ? LIMIT 1";
    // The id is bound once, here at call time, and every later emission reuses it, so a different
    // id needs a new findById call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // false means the query does not run inside a transaction. The Callable reruns each time the
    // offices table is invalidated. A null result, meaning no matching row, produces no emission
    // instead of an item.
    return RxRoom.createFlowable(__db, false, new String[]{"offices"}, new Callable<Office>() {
      @Override
      public Office call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is read by column name, so a column missing from the table throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfRecordNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "record_needed");
          final Office _result;
          // LIMIT 1 allows at most one row; with none, the result stays null.
          if(_cursor.moveToFirst()) {
            _result = new Office();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.companyId = _tmpCompanyId;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.name = _tmpName;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.address = _tmpAddress;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.phone = _tmpPhone;
            final String _tmpWorktime;
            if (_cursor.isNull(_cursorIndexOfWorktime)) {
              _tmpWorktime = null;
            } else {
              _tmpWorktime = _cursor.getString(_cursorIndexOfWorktime);
            }
            _result.worktime = _tmpWorktime;
            final Boolean _tmpRecordNeeded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordNeeded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRecordNeeded);
            }
            // Any nonzero integer reads as true: a stored 2 → true, 0 → false, NULL → null. This
            // matches the 1/0/NULL that the insert writes.
            _tmpRecordNeeded = _tmp == null ? null : _tmp != 0;
            _result.recordNeeded = _tmpRecordNeeded;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must stay alive while the Flowable can rerun it, so it goes back to the
      // pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Office>> findByCompanyId(final Long id) {
    final String _sql = "SELECT * FROM offices WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and company_id = NULL matches nothing, so the Flowable emits an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"offices"}, new Callable<List<Office>>() {
      @Override
      public List<Office> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfRecordNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "record_needed");
          // Sized from the cursor's row count. Zero rows give an empty list, which is still
          // emitted, unlike findById's null.
          final List<Office> _result = new ArrayList<Office>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Office _item;
            _item = new Office();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.companyId = _tmpCompanyId;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.address = _tmpAddress;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.phone = _tmpPhone;
            final String _tmpWorktime;
            if (_cursor.isNull(_cursorIndexOfWorktime)) {
              _tmpWorktime = null;
            } else {
              _tmpWorktime = _cursor.getString(_cursorIndexOfWorktime);
            }
            _item.worktime = _tmpWorktime;
            final Boolean _tmpRecordNeeded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordNeeded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRecordNeeded);
            }
            _tmpRecordNeeded = _tmp == null ? null : _tmp != 0;
            _item.recordNeeded = _tmpRecordNeeded;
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

  // Office needs no type converters; booleans are handled inline as 0/1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
