/*
 * Implements ReceptionThemeDao over a RoomDatabase with explicitly bound SQLite statements. The
 * constructor builds two reusable parts: an insertion adapter that binds a theme's three fields
 * into an INSERT OR REPLACE, and a shared compiled DELETE. The two Completable methods use these
 * parts inside their own transaction, but only once subscribed. findByCompanyId binds the id once
 * into a pooled query. It then hands RxRoom a callable that maps cursor rows to ReceptionTheme
 * objects, and RxRoom runs it again on every change to reception_themes.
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

import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceptionThemeDao_Impl extends ReceptionThemeDao {
  // Every transaction, statement and query in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceptionTheme> __insertionAdapterOfReceptionTheme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCompanyId;

  public ReceptionThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one theme to one row. Positions 1 to 3 follow the column order in createQuery, so a
    // new column must be added in both places at matching positions.
    this.__insertionAdapterOfReceptionTheme = new EntityInsertionAdapter<ReceptionTheme>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reception_themes` (`id`,`company_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceptionTheme value) {
        // A null Long is bound as SQL NULL. Passing it to bindLong would fail when it is unboxed.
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
      }
    };
    // One compiled DELETE is kept and lent out through acquire and release, so repeated deletes do
    // not compile the SQL again.
    this.__preparedStmtOfDeleteAllByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reception_themes WHERE company_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteAllByCompanyId(final Long companyId) {
    // Nothing runs until subscription, and each subscription runs the delete again. No scheduler
    // is set here, so the work runs on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCompanyId.acquire();
        int _argIndex = 1;
        // A null companyId binds NULL. Because company_id = NULL is never true in SQL, such a call
        // deletes no row.
        if (companyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, companyId);
        }
        // The statement is bound before the transaction opens, so the transaction covers only the
        // delete itself.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllByCompanyId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insert(final List<ReceptionTheme> themes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction, so if any row fails, none of the themes is
        // kept.
        __db.beginTransaction();
        try {
          // A theme whose key matches a stored row overwrites that row instead of failing, as
          // INSERT OR REPLACE requires.
          __insertionAdapterOfReceptionTheme.insert(themes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ReceptionTheme>> findByCompanyId(final Long companyId) {
    // The id is bound once here and reused by every run of the callable below, so the stream
    // always follows the company given at call time.
    final String _sql = "SELECT * FROM reception_themes WHERE company_id = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // The false argument runs the query outside a transaction. The table array tells RxRoom which
    // table's changes start a new query and emission.
    return RxRoom.createFlowable(__db, false, new String[]{"reception_themes"}, new Callable<List<ReceptionTheme>>() {
      @Override
      public List<ReceptionTheme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount sizes the list up front. A company with no themes yields an empty list, never
          // null.
          final List<ReceptionTheme> _result = new ArrayList<ReceptionTheme>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and stops after
          // the last.
          while(_cursor.moveToNext()) {
            final ReceptionTheme _item;
            _item = new ReceptionTheme();
            final Long _tmpId;
            // Each nullable column is tested with isNull first, so a NULL stays null in the entity
            // instead of going through getLong.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter instance has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
