/*
 * Room's implementation of PaymentDao for the payments table. The insertion adapter binds a
 * Payment's nine fields in column order, using DateConverter for the two dates and a name switch
 * for the status. The read path reverses that mapping row by row. Every write runs in its own
 * transaction, and replaceInTransaction opens an outer one around the abstract class's
 * delete-then-insert so both commit or roll back together. findPaidByAccountId returns a Flowable
 * that re-runs its query whenever the payments table changes.
 */
package ru.pelvovia.app.client.features.payments.dao;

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
import ru.pelvovia.app.client.features.payments.entities.Payment;
import ru.pelvovia.app.client.features.payments.enums.PaymentTransactionStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl extends PaymentDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE below: an incoming row whose key clashes with a stored one
  // replaces it instead of failing the insert.
  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  // A reused compiled DELETE. Every acquire must be paired with a release so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  // One converter instance serves both binding and reading for created_at and
  // transaction_succeeded_at.
  private final DateConverter __dateConverter = new DateConverter();

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match bind indexes 1 to 9 below, so adding a column means
        // changing both.
        return "INSERT OR REPLACE INTO `payments` (`id`,`company_id`,`account_id`,`payment_system`,`destination`,`sum`,`status`,`created_at`,`transaction_succeeded_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        // Each wrapper is null-checked, because passing a null Long or Double to bindLong or
        // bindDouble would throw on unboxing.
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
        if (value.getPaymentSystem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentSystem());
        }
        // getBase is stored in the destination column, and the read path hands it back through
        // setBase.
        if (value.getBase() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase());
        }
        if (value.getSum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSum());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          // The status is stored as the constant's name; for example, paid becomes "paid", the
          // exact text that findPaidByAccountId filters on. Renaming the constant would therefore
          // empty that query.
          stmt.bindString(7, __PaymentTransactionStatus_enumToString(value.getStatus()));
        }
        // The converted Long, not the Date, is null-checked, since the converter decides what a
        // date turns into.
        final Long _tmp = __dateConverter.toLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(value.getSucceededAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payments WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Payment> payments) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, none are kept. Inside
    // replaceInTransaction this nests in the outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, and the finally block releases it even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and account_id = NULL is never true in SQL, so no rows are deleted.
    // For id 12, every payment with account_id 12 goes.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Payment> payments, final Long accountId) {
    // The outer transaction makes the delete and the insert one unit. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back too, leaving
    // the old payments in place.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(payments, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Payment>> findPaidByAccountId(final Long accountId) {
    final String _sql = "SELECT * FROM payments WHERE account_id = ? AND status = 'paid' ORDER BY created_at DESC";
    // A pooled query with one argument slot. It is released only in the callable's finalize,
    // because the Flowable runs it again on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // Watches the payments table: each committed change to it, such as a replace, re-runs call and
    // emits a fresh list. The false flag means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"payments"}, new Callable<List<Payment>>() {
      @Override
      public List<Payment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so a missing column throws here
          // rather than shifting values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfPaymentSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_system");
          final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSucceededAt = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_succeeded_at");
          // Sized to the row count; when no row matches, the result is an empty list, not null.
          final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Payment _item;
            _item = new Payment();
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
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmpPaymentSystem;
            if (_cursor.isNull(_cursorIndexOfPaymentSystem)) {
              _tmpPaymentSystem = null;
            } else {
              _tmpPaymentSystem = _cursor.getString(_cursorIndexOfPaymentSystem);
            }
            _item.setPaymentSystem(_tmpPaymentSystem);
            final String _tmpBase;
            if (_cursor.isNull(_cursorIndexOfBase)) {
              _tmpBase = null;
            } else {
              _tmpBase = _cursor.getString(_cursorIndexOfBase);
            }
            _item.setBase(_tmpBase);
            final Double _tmpSum;
            if (_cursor.isNull(_cursorIndexOfSum)) {
              _tmpSum = null;
            } else {
              _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            }
            _item.setSum(_tmpSum);
            final PaymentTransactionStatus _tmpStatus;
            // Status has no isNull check because the converter returns null for a null string.
            // Text it does not know throws, which fails this emission.
            _tmpStatus = __PaymentTransactionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            _item.setStatus(_tmpStatus);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp);
            _item.setCreatedAt(_tmpCreatedAt);
            final Date _tmpSucceededAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSucceededAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSucceededAt);
            }
            _tmpSucceededAt = __dateConverter.toDate(_tmp_1);
            _item.setSucceededAt(_tmpSucceededAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a throw from the enum converter.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must outlive single runs, so it goes back to the pool only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  // Reports no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name. A constant added to PaymentTransactionStatus without a
  // case here reaches default and throws, so inserting such a payment fails.
  private String __PaymentTransactionStatus_enumToString(final PaymentTransactionStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case newly: return "newly";
        case paid: return "paid";
        case cancel: return "cancel";
        case unprocessed_response: return "unprocessed_response";
        case unknown: return "unknown";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // The inverse of the map above. Matching is case-sensitive, so text other than the five exact
  // names, for example "PAID", throws.
  private PaymentTransactionStatus __PaymentTransactionStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "newly": return PaymentTransactionStatus.newly;
        case "paid": return PaymentTransactionStatus.paid;
        case "cancel": return PaymentTransactionStatus.cancel;
        case "unprocessed_response": return PaymentTransactionStatus.unprocessed_response;
        case "unknown": return PaymentTransactionStatus.unknown;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
