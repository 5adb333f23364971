/*
 * Room's implementation of ProfileDao for the profiles table. It is built on the app's DB and also
 * hands that DB to the ProfileDao constructor. Writes go through one INSERT OR REPLACE adapter
 * that binds twelve columns, turning the balance list into a single string with
 * AccountRsBalanceTypeConverter. Reads rebuild each Profile column by column and convert that
 * string back. replaceInTransaction and insertInTransaction run ProfileDao's own logic inside an
 * outer transaction. Both queries return Flowables that re-run whenever the profiles table
 * changes: one yields a list per login, the other a single profile by id.
 */
package ru.pelvovia.app.client.features.profiles.dao;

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

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.entities.support.AccountRsBalance;
import ru.pelvovia.app.client.features.profiles.entities.support.AccountRsBalanceTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads, so the list and single-row inserts use the same column
  // mapping.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // A reused DELETE statement; every use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLoginId;

  public ProfileDao_Impl(DB __db) {
    // ProfileDao receives the same database object that this class uses for its own statements.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in column order. bind below fills indexes 1 to 12 and must change
        // together with this list.
        return "INSERT OR REPLACE INTO `profiles` (`id`,`login_id`,`company_id`,`company_name`,`surname`,`name`,`patronymic`,`account_id`,`account_balance`,`account_balances`,`account_number`,`account_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Every wrapper is null-checked first, because binding a null Long or Double through
        // bindLong or bindDouble would throw on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLoginId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLoginId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyName());
        }
        // The surname, name and patronymic are kept in three separate nullable text columns, each
        // bound independently.
        if (value.getSurname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurname());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPatronymic());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAccountId());
        }
        // account_balance holds a single number, stored independently of the list that goes into
        // account_balances.
        if (value.getAccountBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAccountBalance());
        }
        // The whole balance list becomes one text value in account_balances. When the converter
        // returns null, the column is NULL, and the read path passes that null back to
        // toAccountRsBalanceList.
        final String _tmp = AccountRsBalanceTypeConverter.fromAccountRsBalanceList(value.getAccountRsBalances());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountNumber());
        }
        if (value.getAccountAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByLoginId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profiles WHERE login_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllByLoginId(final Long loginId) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally, so the shared statement is returned even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLoginId.acquire();
    int _argIndex = 1;
    // A null loginId binds NULL, and login_id = NULL never matches in SQL, so nothing is deleted.
    // For loginId 7, every profile row with login_id 7 is removed.
    if (loginId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, loginId);
    }
    // The single DELETE still gets its own transaction; when called inside replaceInTransaction,
    // it nests in the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByLoginId.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Profile> profiles, final Long loginId) {
    // Whatever ProfileDao.replaceInTransaction does runs as one unit. An exception skips
    // setTransactionSuccessful, and endTransaction then rolls back every statement made inside.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(profiles, loginId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final Profile profile) {
    // Same wrapping for insertInTransaction: a failure inside the super call leaves the table as
    // it was.
    __db.beginTransaction();
    try {
      super.insertInTransaction(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Profile> profiles) {
    __db.assertNotSuspendingTransaction();
    // The list is written in one transaction, so an exception on any row discards the rows already
    // written. An empty list commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    // Single-row variant of the list insert. A profile whose key matches a stored row replaces
    // that row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Profile>> findAllByLoginId(final Long loginId) {
    final String _sql = "SELECT * FROM profiles WHERE login_id = ?";
    // A pooled query with one argument slot. It is released only when the callable is finalized,
    // because the Flowable may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null loginId binds NULL, which matches no rows, so every emission is an empty list.
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    // Observes the profiles table: each committed change, such as a replaceInTransaction, re-runs
    // call and emits a new list. The false flag leaves the read outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"profiles"}, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on every run, so a renamed or missing column
          // throws here instead of misplacing values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balance");
          final int _cursorIndexOfAccountRsBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balances");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
          // Sized to the row count; no matching rows gives an empty list, never null.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profile _item;
            _item = new Profile();
            final Long _tmpId;
            // Each column is checked with isNull first, because getLong and getDouble return
            // primitives and would turn NULL into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            }
            _item.setLoginId(_tmpLoginId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _item.setSurname(_tmpSurname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            _item.setPatronymic(_tmpPatronymic);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final Double _tmpAccountBalance;
            // Read into a boxed Double, so a NULL balance stays null instead of becoming 0.0.
            if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
              _tmpAccountBalance = null;
            } else {
              _tmpAccountBalance = _cursor.getDouble(_cursorIndexOfAccountBalance);
            }
            _item.setAccountBalance(_tmpAccountBalance);
            final List<AccountRsBalance> _tmpAccountRsBalances;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountRsBalances)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountRsBalances);
            }
            // Converts the stored text back into the balance list; a NULL column hands null to the
            // converter.
            _tmpAccountRsBalances = AccountRsBalanceTypeConverter.toAccountRsBalanceList(_tmp);
            _item.setAccountRsBalances(_tmpAccountRsBalances);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            _item.setAccountAddress(_tmpAccountAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a throw from the converter still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool once the callable itself is collected, not after each
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Profile> findById(final Long id) {
    // LIMIT 1 stops the read at the first row with this id.
    final String _sql = "SELECT * FROM profiles WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Watches the same table as findAllByLoginId, but call builds at most one Profile.
    return RxRoom.createFlowable(__db, false, new String[]{"profiles"}, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup by name repeats on every run, as in findAllByLoginId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balance");
          final int _cursorIndexOfAccountRsBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balances");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
          final Profile _result;
          // Only the first row is read. When no row has this id, call returns null instead of a
          // Profile.
          if(_cursor.moveToFirst()) {
            _result = new Profile();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            }
            _result.setLoginId(_tmpLoginId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _result.setSurname(_tmpSurname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            _result.setPatronymic(_tmpPatronymic);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Double _tmpAccountBalance;
            if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
              _tmpAccountBalance = null;
            } else {
              _tmpAccountBalance = _cursor.getDouble(_cursorIndexOfAccountBalance);
            }
            _result.setAccountBalance(_tmpAccountBalance);
            final List<AccountRsBalance> _tmpAccountRsBalances;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountRsBalances)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountRsBalances);
            }
            // The balance list is rebuilt through the same converter used when writing, so the two
            // sides must agree on the text format.
            _tmpAccountRsBalances = AccountRsBalanceTypeConverter.toAccountRsBalanceList(_tmp);
            _result.setAccountRsBalances(_tmpAccountRsBalances);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _result.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            _result.setAccountAddress(_tmpAccountAddress);
          } else {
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

  // Reports no converter classes; AccountRsBalanceTypeConverter is reached here only through its
  // static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
