/*
 * Implements LoginDao on top of a RoomDatabase. Inserts go through an INSERT OR REPLACE statement
 * whose three parameters are bound from the login's id, email and phone, inside a transaction that
 * runs only when the returned Completable is subscribed. findById binds the id into a pooled query
 * and returns a Flowable that reruns the query whenever the logins table changes, mapping the
 * first row, if any, into a Login.
 */
package ru.pelvovia.app.client.features.profiles.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.profiles.entities.Login;

public final class LoginDao_Impl implements LoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL once and binds each entity's fields into it per insert.
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `logins` (`id`,`email`,`phone`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // Each nullable field binds SQL NULL in place of a value; a login with no phone stores
        // NULL in the third column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
      }
    };
  }

  @Override
  public Completable insert(final Login login) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the insert, so a failure inside it leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogin.insert(login);
          // Without this mark endTransaction rolls back, so an exception thrown by insert skips it
          // and discards the write.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<Login> findById(final Long id) {
    final String _sql = "SELECT * FROM logins WHERE id = ? LIMIT 1";
    // Takes a pooled statement sized for one argument; finalize below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, that query finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The Flowable re-runs the callable each time Room reports a change to the logins table; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"logins"}, new Callable<Login>() {
      @Override
      public Login call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final Login _result;
          // With LIMIT 1 there is at most one row, and moving to the first one decides whether a
          // Login is built.
          if(_cursor.moveToFirst()) {
            _result = new Login();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
          } else {
            // No matching row gives null, and Room's Flowable emits nothing in that case.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including an exception during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every re-query, so it goes back to the pool only when this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the columns map only to Long and String.
    return Collections.emptyList();
  }
}
