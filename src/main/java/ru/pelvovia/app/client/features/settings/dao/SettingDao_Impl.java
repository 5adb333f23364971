/*
 * Carries out SettingDao's operations against the Room database. One insertion adapter writes
 * Setting rows, and one shared delete statement clears a group. findByGroup builds a query that
 * RxRoom runs again whenever the settings table changes. Each write opens its own transaction, and
 * replaceInTransaction adds an outer one so the base method's delete and insert commit together.
 */
package ru.pelvovia.app.client.features.settings.dao;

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

import ru.pelvovia.app.client.features.settings.entities.Setting;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl extends SettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  // Holds one compiled DELETE that is reused across calls. acquire hands it out and release
  // returns it, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroup;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes below: key is 1, value is 2 and group is 3.
        return "INSERT OR REPLACE INTO `settings` (`key`,`value`,`group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        // A null field is bound as SQL NULL rather than as a string, so the database decides
        // whether it is allowed.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM settings WHERE `group` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Setting> settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per list element. An empty list writes
      // nothing but still commits.
      __insertionAdapterOfSetting.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths. If setTransactionSuccessful has not run, any rows
      // already inserted are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByGroup(final String group) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroup.acquire();
    int _argIndex = 1;
    // A null group binds NULL, and NULL = NULL is never true in SQL, so that call deletes no rows.
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByGroup.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Setting> settings, final String group) {
    // Nested transactions join this outer one, so the delete and insert inside the base method
    // commit together. If the insert throws, the group's deleted rows come back.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(settings, group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Setting>> findByGroup(final String group) {
    final String _sql = "SELECT * FROM settings WHERE `group` = ?";
    // Takes a pooled query with one argument slot. It stays bound for the Flowable's whole life,
    // because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    // The Flowable runs call again whenever the settings table is written, so a replace makes it
    // emit the group's new list.
    return RxRoom.createFlowable(__db, false, new String[]{"settings"}, new Callable<List<Setting>>() {
      @Override
      public List<Setting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          // Sized to the row count. No rows yield an empty list, which is still emitted.
          final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Setting _item;
            _item = new Setting();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is collected, since the Flowable may
        // query with it again at any time.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
