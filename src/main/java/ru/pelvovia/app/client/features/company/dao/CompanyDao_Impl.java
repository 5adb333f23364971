/*
 * A concrete Room implementation of CompanyDao. A Company is written as one INSERT OR REPLACE row
 * of 17 columns, and findById reads it back as a Flowable that queries again whenever the
 * companies table changes. insertInTransaction wraps the parent's logo handling and the nested
 * insert in one database transaction, so both commit or roll back together. Three things are
 * matched by hand and must stay in step: the column list in the insert, the bind indexes, and the
 * column names read in findById.
 */
package ru.pelvovia.app.client.features.company.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.company.entities.Company;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl extends CompanyDao {
  // Typed as RoomDatabase and used for transactions, queries and table-change tracking. The same
  // object goes to the parent constructor as DB.
  private final RoomDatabase database;

  // Compiles the insert statement once and reuses it; bind fills in the values for each company.
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  // The parent constructor runs first, so crmFileDao comes from the same database before the
  // insertion adapter is built.
  public CompanyDao_Impl(DB database) {
    super(database);
    this.database = database;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one. Every
        // column is therefore rewritten, including those the passed company leaves null.
        return "INSERT OR REPLACE INTO `companies` (`id`,`name`,`locked`,`phones`,`phone`,`leader_name`,`address`,`domain`,`timezone_id`,`payment_permission`,`inn`,`ogrn`,`bik`,`kpp`,`bank_name`,`check_account`,`corr_account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // Each nullable property is bound as SQL NULL when it is absent. Placeholder numbers start
        // at 1 and follow the column order in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL.
        _tmp = value.getLocked() == null ? null : (value.getLocked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPhones() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhones());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getLeaderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLeaderName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDomain());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimezoneId());
        }
        // The payment_permission column is filled from getPaymentsEnabled, which is a String, so
        // it is bound as text.
        if (value.getPaymentsEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentsEnabled());
        }
        if (value.getInn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInn());
        }
        if (value.getOgrn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOgrn());
        }
        if (value.getBik() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBik());
        }
        if (value.getKpp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKpp());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBankName());
        }
        if (value.getCheckAccount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCheckAccount());
        }
        if (value.getCorrAccount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCorrAccount());
        }
      }
    };
  }

  @Override
  public void insert(final Company company) {
    // Fails at once if a suspending transaction on this database is active.
    database.assertNotSuspendingTransaction();
    // Inside insertInTransaction this begin joins the outer transaction. The row is committed only
    // when the outermost endTransaction runs with success marked.
    database.beginTransaction();
    try {
      // Runs the compiled INSERT OR REPLACE after bind has filled it with this company's values.
      __insertionAdapterOfCompany.insert(company);
      // Reached only if the insert did not throw. Without this mark, endTransaction rolls the
      // insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final Company company) {
    database.beginTransaction();
    try {
      // If the file DAO or the insert throws, setTransactionSuccessful is skipped and the finally
      // block rolls back both steps.
      super.insertInTransaction(company);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Company> findById(final Long id) {
    // The :id parameter becomes a positional ?, which is bound below.
    final String _sql = "SELECT * FROM companies WHERE id = ? LIMIT 1";
    // Takes a statement from Room's shared pool with room for one argument; finalize returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id = NULL is never true, so the query then finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The callable runs again each time the companies table is invalidated, and the false flag
    // means it runs outside a transaction. When the callable returns null, nothing is emitted, so
    // a missing company produces no emission at all rather than a null value.
    return RxRoom.createFlowable(database, false, new String[]{"companies"}, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        // The false flag means the cursor is not copied into a window first; it is closed in the
        // finally block after mapping.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter,
          // but a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "leader_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
          final int _cursorIndexOfPaymentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_permission");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfOgrn = CursorUtil.getColumnIndexOrThrow(_cursor, "ogrn");
          final int _cursorIndexOfBik = CursorUtil.getColumnIndexOrThrow(_cursor, "bik");
          final int _cursorIndexOfKpp = CursorUtil.getColumnIndexOrThrow(_cursor, "kpp");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfCheckAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "check_account");
          final int _cursorIndexOfCorrAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "corr_account");
          final Company _result;
          // LIMIT 1 returns at most one row, and only that first row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Company();
            final Long _tmpId;
            // Each column is checked with isNull first, because getLong or getInt can return 0 for
            // NULL and lose the difference.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
            }
            // Any non-zero value reads as true: a stored 2 gives true, 0 gives false and NULL
            // gives null.
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            _result.setLocked(_tmpLocked);
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            _result.setPhones(_tmpPhones);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpLeaderName;
            if (_cursor.isNull(_cursorIndexOfLeaderName)) {
              _tmpLeaderName = null;
            } else {
              _tmpLeaderName = _cursor.getString(_cursorIndexOfLeaderName);
            }
            _result.setLeaderName(_tmpLeaderName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _result.setDomain(_tmpDomain);
            final String _tmpTimezoneId;
            if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
              _tmpTimezoneId = null;
            } else {
              _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
            }
            _result.setTimezoneId(_tmpTimezoneId);
            final String _tmpPaymentsEnabled;
            if (_cursor.isNull(_cursorIndexOfPaymentsEnabled)) {
              _tmpPaymentsEnabled = null;
            } else {
              _tmpPaymentsEnabled = _cursor.getString(_cursorIndexOfPaymentsEnabled);
            }
            _result.setPaymentsEnabled(_tmpPaymentsEnabled);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _result.setInn(_tmpInn);
            final String _tmpOgrn;
            if (_cursor.isNull(_cursorIndexOfOgrn)) {
              _tmpOgrn = null;
            } else {
              _tmpOgrn = _cursor.getString(_cursorIndexOfOgrn);
            }
            _result.setOgrn(_tmpOgrn);
            final String _tmpBik;
            if (_cursor.isNull(_cursorIndexOfBik)) {
              _tmpBik = null;
            } else {
              _tmpBik = _cursor.getString(_cursorIndexOfBik);
            }
            _result.setBik(_tmpBik);
            final String _tmpKpp;
            if (_cursor.isNull(_cursorIndexOfKpp)) {
              _tmpKpp = null;
            } else {
              _tmpKpp = _cursor.getString(_cursorIndexOfKpp);
            }
            _result.setKpp(_tmpKpp);
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _result.setBankName(_tmpBankName);
            final String _tmpCheckAccount;
            if (_cursor.isNull(_cursorIndexOfCheckAccount)) {
              _tmpCheckAccount = null;
            } else {
              _tmpCheckAccount = _cursor.getString(_cursorIndexOfCheckAccount);
            }
            _result.setCheckAccount(_tmpCheckAccount);
            final String _tmpCorrAccount;
            if (_cursor.isNull(_cursorIndexOfCorrAccount)) {
              _tmpCorrAccount = null;
            } else {
              _tmpCorrAccount = _cursor.getString(_cursorIndexOfCorrAccount);
            }
            _result.setCorrAccount(_tmpCorrAccount);
          } else {
            // With no row the result is null, and the Flowable then emits nothing for this run.
            _result = null;
          }
          return _result;
        } finally {
          // Closed even when mapping throws, so each cursor lasts only for one run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable is collected, because the Flowable
        // may run the query again at any time before that.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because Company's columns need no type converters.
    return Collections.emptyList();
  }
}
