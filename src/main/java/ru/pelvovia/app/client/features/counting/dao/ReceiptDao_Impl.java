/*
 * Implements ReceiptDao on top of a RoomDatabase: writes go through a reusable insert adapter and
 * a shared delete statement, each in its own transaction, and reads bind their arguments to a
 * RoomSQLiteQuery and wrap a cursor-to-Receipt mapping in an RxRoom Flowable that re-runs whenever
 * counting_receipts changes. replaceInTransaction opens an outer transaction around the inherited
 * delete-then-insert, so the nested transactions of deleteAllByAccountId and insert commit
 * together. Every nullable field is bound and read with an explicit null check, and the publish
 * flag travels as an integer column.
 */
package ru.pelvovia.app.client.features.counting.dao;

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

import ru.pelvovia.app.client.features.counting.entities.Receipt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDao_Impl extends ReceiptDao {
  // Every statement and transaction here runs against this database, the same one given to the
  // insert adapter and the shared statement.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds each Receipt's ten fields by position, and is
  // reused for every insert call.
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  // Shared so repeated deletes reuse one compiled statement; it is acquired before binding and
  // must be released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  public ReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below, with year at 1, month at 2 and so on to
        // download_link at 10, so adding or moving a column means shifting every index to match.
        return "INSERT OR REPLACE INTO `counting_receipts` (`year`,`month`,`house_id`,`account_id`,`company_id`,`settlement_account`,`sum`,`path`,`publish`,`download_link`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Each boxed field gets bindNull when null, because unboxing a null Integer or Long for
        // bindLong would throw.
        if (value.getYear() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getYear());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonth());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHouseId());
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
        if (value.getSettlementAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSettlementAccount());
        }
        if (value.getSum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getSum());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so publish is stored as 1 for true, 0 for false and NULL
        // when unset; Boolean.TRUE binds 1 at index 9.
        _tmp = value.getPublish() == null ? null : (value.getPublish() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getDownloadLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadLink());
        }
      }
    };
    // Holds the delete with its single account placeholder, handed out by acquire and taken back
    // by release.
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counting_receipts WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Receipt> receipts) {
    // Throws if the thread is inside a suspending transaction, which this blocking call may not
    // join.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in as one transaction: if any row fails, endTransaction without
    // setTransactionSuccessful rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceipt.insert(receipts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    // A null accountId binds NULL, and because account_id = NULL is never true in SQL, the delete
    // then removes no rows.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so deleting for an account with no receipts is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is freed even
      // when the delete throws.
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Receipt> receipts, final Long accountId) {
    // Inside this call deleteAllByAccountId and insert each start a transaction nested in this
    // one; their work only commits when this outer transaction is marked successful, so an
    // exception from insert skips setTransactionSuccessful and undoes the delete as well.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(receipts, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Receipt>> findByAccountId(final Long accountId) {
    // The same query as the @Query on ReceiptDao, with :accountId as the positional placeholder.
    final String _sql = "SELECT * FROM counting_receipts WHERE account_id = ? ORDER BY year DESC, month DESC";
    // Takes a pooled query object sized for one argument, which goes back to the pool only in
    // finalize below, since the Flowable reruns this same statement after each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // false means the query does not run in a transaction; the table array makes the Flowable
    // re-run call and emit a fresh list whenever counting_receipts is written, for example after
    // replace.
    return RxRoom.createFlowable(__db, false, new String[]{"counting_receipts"}, new Callable<List<Receipt>>() {
      @Override
      public List<Receipt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run so the loop can read by index, and a
          // missing column throws instead of giving -1.
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfSettlementAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_account");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          // Sized from the row count, so an account with no receipts yields an empty list, not
          // null.
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Receipt _item;
            _item = new Receipt();
            final Integer _tmpYear;
            // isNull is checked first because getInt on a NULL column may return 0, which would
            // turn a missing year into 0.
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final Integer _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            }
            _item.setMonth(_tmpMonth);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _item.setHouseId(_tmpHouseId);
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
            final String _tmpSettlementAccount;
            if (_cursor.isNull(_cursorIndexOfSettlementAccount)) {
              _tmpSettlementAccount = null;
            } else {
              _tmpSettlementAccount = _cursor.getString(_cursorIndexOfSettlementAccount);
            }
            _item.setSettlementAccount(_tmpSettlementAccount);
            final Double _tmpSum;
            if (_cursor.isNull(_cursorIndexOfSum)) {
              _tmpSum = null;
            } else {
              _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            }
            _item.setSum(_tmpSum);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final Boolean _tmpPublish;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPublish)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPublish);
            }
            // Any nonzero integer reads as true, so a stored 1 or 2 gives true, 0 gives false and
            // NULL stays null, matching how publish was bound.
            _tmpPublish = _tmp == null ? null : _tmp != 0;
            _item.setPublish(_tmpPublish);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so each emission frees its cursor even when the mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when this callable is garbage collected, because every
        // re-run of call needs the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Receipt>> findByPeriod(final Integer year, final Integer month, final Long accountId) {
    // There is no ORDER BY, so the period's receipts come in whatever order SQLite returns.
    final String _sql = "SELECT * FROM counting_receipts WHERE year = ? AND month = ? AND account_id = ?";
    // Three placeholders bound at indexes 1 to 3 in the order year, month, accountId; a call with
    // month 3 binds 3 at index 2, and a null for any of them binds NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, year);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, month);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // Re-emits the period's list whenever counting_receipts changes, even when the write touched
    // another account or period.
    return RxRoom.createFlowable(__db, false, new String[]{"counting_receipts"}, new Callable<List<Receipt>>() {
      @Override
      public List<Receipt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfSettlementAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_account");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Receipt _item;
            _item = new Receipt();
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final Integer _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            }
            _item.setMonth(_tmpMonth);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _item.setHouseId(_tmpHouseId);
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
            final String _tmpSettlementAccount;
            if (_cursor.isNull(_cursorIndexOfSettlementAccount)) {
              _tmpSettlementAccount = null;
            } else {
              _tmpSettlementAccount = _cursor.getString(_cursorIndexOfSettlementAccount);
            }
            _item.setSettlementAccount(_tmpSettlementAccount);
            final Double _tmpSum;
            if (_cursor.isNull(_cursorIndexOfSum)) {
              _tmpSum = null;
            } else {
              _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            }
            _item.setSum(_tmpSum);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final Boolean _tmpPublish;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPublish)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPublish);
            }
            // The same integer-to-Boolean rule as findByAccountId: nonzero is true and NULL stays
            // null.
            _tmpPublish = _tmp == null ? null : _tmp != 0;
            _item.setPublish(_tmpPublish);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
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

  // Empty because every column maps to a number or a string, and publish is converted inline, so
  // no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
