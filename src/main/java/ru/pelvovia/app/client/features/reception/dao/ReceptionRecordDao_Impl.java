/*
 * Implements ReceptionRecordDao with Room for the reception_records table. Rows go in through an
 * INSERT OR REPLACE adapter, come out of a cursor mapped column by column into ReceptionRecord,
 * and are deleted or updated through two reusable statements. Status and the four dates pass
 * through the two converter fields both when binding and when reading, so stored values are
 * whatever those converters produce. Blocking methods run at once on the calling thread,
 * Completable methods only when subscribed, and findByAccountId re-runs its query each time the
 * table changes.
 */
package ru.pelvovia.app.client.features.reception.dao;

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
import java.util.Date;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.features.reception.converters.ReceptionRecordStatusConverter;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceptionRecordDao_Impl extends ReceptionRecordDao {
  // Database every statement, transaction and query here runs on; every write goes through its
  // beginTransaction and endTransaction pair.
  private final RoomDatabase __db;

  // Built once in the constructor; binds one ReceptionRecord to the 17 placeholders of its INSERT
  // and accepts either one record or a list.
  private final EntityInsertionAdapter<ReceptionRecord> __insertionAdapterOfReceptionRecord;

  // Shared delete statement; each acquire must be matched by a release, as deleteAllByAccountId
  // does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  private final SharedSQLiteStatement __preparedStmtOfChangeStatus;

  // Converts Date to and from the Long kept in created_at, date_start, date_end and closed_at;
  // used by both bind and the read loop.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps ReceptionRecordStatus to the String kept in status and back; insert, changeStatus and
  // reads all use it, so they agree on the stored form.
  private final ReceptionRecordStatusConverter __receptionRecordStatusConverter = new ReceptionRecordStatusConverter();

  // Only sets up the holders and their SQL text; nothing is compiled or run until a method
  // acquires a statement.
  public ReceptionRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceptionRecord = new EntityInsertionAdapter<ReceptionRecord>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes with an existing one on a key or unique constraint, SQLite deletes
        // the old row and inserts this one, so fields left null in the record overwrite stored
        // values.
        return "INSERT OR REPLACE INTO `reception_records` (`id`,`company_id`,`account_id`,`office_id`,`theme_id`,`office_address`,`office_name`,`theme_name`,`canceler_user_name`,`status`,`created_at`,`date_start`,`date_end`,`closed_at`,`reason`,`result`,`number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceptionRecord value) {
        // Placeholder numbers follow the column list above, starting at 1: id is 1, status is 10,
        // number is 17, so moving a column in the query means renumbering every bind below. Each
        // nullable field binds SQL NULL rather than unboxing null.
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
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAccountId());
        }
        if (value.getOfficeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOfficeId());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getThemeId());
        }
        if (value.getOfficeAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfficeAddress());
        }
        if (value.getOfficeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfficeName());
        }
        if (value.getThemeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThemeName());
        }
        if (value.getCancelerUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCancelerUserName());
        }
        // The converter's result, not the enum, is tested for null, so whatever asString returns
        // decides whether status is stored as NULL.
        final String _tmp = __receptionRecordStatusConverter.asString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // A null from the converter leaves created_at NULL; date_start, date_end and closed_at
        // below follow the same pattern.
        final Long _tmp_1 = __dateConverter.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(value.getDateStart());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(value.getDateEnd());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(value.getClosedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        if (value.getReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReason());
        }
        if (value.getResult() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResult());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNumber());
        }
      }
    };
    // The account id is bound per call through the placeholder rather than being built into the
    // SQL text.
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reception_records where account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update reception_records set status = ? where id = ?";
        return _query;
      }
    };
  }

  // Blocking delete of every record for one account. With accountId null the query compares
  // account_id = NULL, which SQL never treats as true, so no rows are removed.
  @Override
  public void deleteAllByAccountId(final Long accountId) {
    // Throws IllegalStateException when a suspending transaction is open on this thread, keeping
    // this blocking delete out of it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    // Binding happens before the transaction opens, and the transaction covers only execution; if
    // setTransactionSuccessful is not reached, endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back even when the delete throws, so the holder
      // can give it out again.
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  // Nothing runs until the Completable is subscribed, and each subscription runs the update again
  // on the thread it is subscribed on.
  @Override
  public Completable changeStatus(final Long id, final ReceptionRecordStatus status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStatus.acquire();
        int _argIndex = 1;
        // Status is bound first because it fills the first placeholder in set status = ?, and id
        // fills the second in where id = ?.
        final String _tmp = __receptionRecordStatusConverter.asString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null id matches no row, so the update changes nothing and the Completable still
        // completes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning null satisfies Callable<Void>; Completable ignores the value and completes,
          // or signals the error if the statement threw.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeStatus.release(_stmt);
        }
      }
    });
  }

  // Deferred insert of one record; the adapter acquires and releases its own statement, so only
  // the transaction is handled here.
  @Override
  public Completable insert(final ReceptionRecord record) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReceptionRecord.insert(record);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking bulk insert in one transaction, so if any record throws none of the list is kept; an
  // empty list opens and commits an empty transaction.
  @Override
  public void insert(final List<ReceptionRecord> receptionRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceptionRecord.insert(receptionRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited replaceInTransaction inside one transaction; writes it makes through this
  // database join that transaction, and if it throws, setTransactionSuccessful is skipped and
  // endTransaction rolls all of them back.
  @Override
  public void replaceInTransaction(final List<ReceptionRecord> records, final Long accountId) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(records, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flowable that emits the account's records on subscription and again whenever
  // reception_records changes; a null accountId gives empty lists, since account_id = NULL is
  // never true.
  @Override
  public Flowable<List<ReceptionRecord>> findByAccountId(final Long accountId) {
    final String _sql = "select * from reception_records where account_id = ?";
    // The query is acquired once here and reused by every re-run of the callable below, so it is
    // released only in finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // The false argument means the read is not run in a transaction; the table name array is what
    // Room watches to trigger re-runs.
    return RxRoom.createFlowable(__db, false, new String[]{"reception_records"}, new Callable<List<ReceptionRecord>>() {
      @Override
      public List<ReceptionRecord> call() throws Exception {
        // A new cursor is opened on each emission and closed in finally, even when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because select * does not promise a column order; a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "office_id");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
          final int _cursorIndexOfOfficeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "office_address");
          final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "office_name");
          final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_name");
          final int _cursorIndexOfCancelerUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "canceler_user_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
          final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // getCount sizes the list to the number of rows, so no matching rows gives an empty
          // list, never null.
          final List<ReceptionRecord> _result = new ArrayList<ReceptionRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReceptionRecord _item;
            _item = new ReceptionRecord();
            final Long _tmpId;
            // getLong cannot return null, so testing isNull first is what keeps a NULL column as a
            // null Long on the record instead of a number.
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
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final Long _tmpOfficeId;
            if (_cursor.isNull(_cursorIndexOfOfficeId)) {
              _tmpOfficeId = null;
            } else {
              _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
            }
            _item.setOfficeId(_tmpOfficeId);
            final Long _tmpThemeId;
            if (_cursor.isNull(_cursorIndexOfThemeId)) {
              _tmpThemeId = null;
            } else {
              _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
            }
            _item.setThemeId(_tmpThemeId);
            final String _tmpOfficeAddress;
            if (_cursor.isNull(_cursorIndexOfOfficeAddress)) {
              _tmpOfficeAddress = null;
            } else {
              _tmpOfficeAddress = _cursor.getString(_cursorIndexOfOfficeAddress);
            }
            _item.setOfficeAddress(_tmpOfficeAddress);
            final String _tmpOfficeName;
            if (_cursor.isNull(_cursorIndexOfOfficeName)) {
              _tmpOfficeName = null;
            } else {
              _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
            }
            _item.setOfficeName(_tmpOfficeName);
            final String _tmpThemeName;
            if (_cursor.isNull(_cursorIndexOfThemeName)) {
              _tmpThemeName = null;
            } else {
              _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
            }
            _item.setThemeName(_tmpThemeName);
            final String _tmpCancelerUserName;
            if (_cursor.isNull(_cursorIndexOfCancelerUserName)) {
              _tmpCancelerUserName = null;
            } else {
              _tmpCancelerUserName = _cursor.getString(_cursorIndexOfCancelerUserName);
            }
            _item.setCancelerUserName(_tmpCancelerUserName);
            final ReceptionRecordStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // A NULL status reaches asStatus as null; the enum set on the record is whatever the
            // converter returns for it.
            _tmpStatus = __receptionRecordStatusConverter.asStatus(_tmp);
            _item.setStatus(_tmpStatus);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Dates come back through the same converter used in bind, so what is read matches
            // what that converter wrote.
            _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
            _item.setCreatedAt(_tmpCreatedAt);
            final Date _tmpDateStart;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp_2);
            _item.setDateStart(_tmpDateStart);
            final Date _tmpDateEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_3);
            _item.setDateEnd(_tmpDateEnd);
            final Date _tmpClosedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClosedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfClosedAt);
            }
            _tmpClosedAt = __dateConverter.toDate(_tmp_4);
            _item.setClosedAt(_tmpClosedAt);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            _item.setResult(_tmpResult);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the shared query back once the callable is garbage collected, which happens only
      // after the Flowable and its re-runs are unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty immutable list; both converters this class needs are created in its own
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
