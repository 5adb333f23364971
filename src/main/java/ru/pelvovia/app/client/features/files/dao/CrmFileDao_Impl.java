/*
 * Implements CrmFileDao on a RoomDatabase. The constructor builds one reusable insert adapter and
 * one shared delete statement, while each find builds its own query on every call. Writes block
 * the calling thread inside their own transaction. Each find binds its arguments at once, then
 * gives RxRoom a Callable that reruns the query whenever crm_files is invalidated, mapping each
 * row column by column into a new CrmFile. FileEntityType values cross the database boundary as
 * strings through the one converter held here.
 */
package ru.pelvovia.app.client.features.files.dao;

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

import ru.pelvovia.app.client.features.files.converters.FileEntityTypeConverter;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrmFileDao_Impl extends CrmFileDao {
  // Every statement, transaction and invalidation watch in this class goes through this database.
  private final RoomDatabase __db;

  // Built once and reused by every insert: the adapter compiles the SQL from createQuery and calls
  // bind for each entity it writes.
  private final EntityInsertionAdapter<CrmFile> __insertionAdapterOfCrmFile;

  // One compiled DELETE serves all deleteAll calls. Each acquire must be matched by a release, or
  // the statement stays taken.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns FileEntityType into the text stored in table_name and back. The same instance serves
  // insert, delete and every find, so written and queried values always match.
  private final FileEntityTypeConverter __fileEntityTypeConverter = new FileEntityTypeConverter();

  public CrmFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrmFile = new EntityInsertionAdapter<CrmFile>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes below, from id at 1 to property at 8. INSERT
        // OR REPLACE removes any row with the same primary key id before inserting the new one.
        return "INSERT OR REPLACE INTO `crm_files` (`id`,`name`,`path`,`item_id`,`size`,`company_id`,`table_name`,`property`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrmFile value) {
        // Each nullable field is bound as SQL NULL when it is absent, because the typed bind calls
        // need a real value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(4);
        } else {
          // itemId and companyId are stored as integers, and size is stored as a floating value
          // through bindDouble.
          stmt.bindLong(4, value.getItemId());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getSize());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCompanyId());
        }
        // The enum is turned into text first. When the converter gives null, table_name is stored
        // as NULL, and no find or delete can reach that row, since = never matches NULL.
        final String _tmp = __fileEntityTypeConverter.asString(value.getTableName());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getProperty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProperty());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crm_files WHERE table_name = ? AND item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CrmFile file) {
    // Throws if a suspending transaction is active. This method blocks and opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, success is never marked, so endTransaction in finally rolls the write
    // back and leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrmFile.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final FileEntityType entityType, final Long entityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. The finally block releases it even when
    // the delete throws, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The type goes through the same converter insert used, so the text here equals what insert
    // stored in table_name.
    final String _tmp = __fileEntityTypeConverter.asString(entityType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null entityId is bound as NULL. Since item_id = NULL is never true, the call then deletes
    // nothing.
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, entityId);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored. The change to crm_files is what makes open find
      // Flowables run their queries again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CrmFile>> find(final FileEntityType entityType) {
    final String _sql = "SELECT * FROM crm_files WHERE table_name = ?";
    // Takes a pooled query object sized for exactly one argument. The argument count must match
    // the number of ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __fileEntityTypeConverter.asString(entityType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // RxRoom reruns the Callable every time crm_files is invalidated, so subscribers get the full
    // current list again after each insert or delete, not only once. The false flag means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"crm_files"}, new Callable<List<CrmFile>>() {
      @Override
      public List<CrmFile> call() throws Exception {
        // Every rerun queries the same bound _statement. It stays usable until finalize releases
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT *
          // doesn't matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          // Sized from the row count. When no row matches, an empty list is returned, never null.
          final List<CrmFile> _result = new ArrayList<CrmFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrmFile _item;
            _item = new CrmFile();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final Long _tmpItemId;
            // The isNull checks matter most for numbers: getLong on a NULL item_id would return 0,
            // which would turn "no record" into record 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              // A NULL size stays null instead of becoming 0.0.
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final FileEntityType _tmpTableName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTableName);
            }
            // The stored text goes back through the converter to become the enum. A NULL
            // table_name reaches the converter as null.
            _tmpTableName = __fileEntityTypeConverter.asFileEntityType(_tmp_1);
            _item.setTableName(_tmpTableName);
            final String _tmpProperty;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmpProperty = null;
            } else {
              _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            }
            _item.setProperty(_tmpProperty);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws. The statement is kept
          // for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this Callable is garbage-collected, after the
        // Flowable no longer holds it, because every rerun reuses the query.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CrmFile>> find(final FileEntityType entityType, final Long entityId) {
    final String _sql = "SELECT * FROM crm_files WHERE table_name = ? AND item_id = ?";
    // Same steps as the one-argument find, with item_id bound as a second argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __fileEntityTypeConverter.asString(entityType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null entityId makes item_id = NULL, which matches no row, so the Flowable emits empty
    // lists.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, entityId);
    }
    // All finds watch the whole crm_files table. A change to any record's files makes this
    // narrower list emit again, even when its contents are unchanged.
    return RxRoom.createFlowable(__db, false, new String[]{"crm_files"}, new Callable<List<CrmFile>>() {
      @Override
      public List<CrmFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          final List<CrmFile> _result = new ArrayList<CrmFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrmFile _item;
            _item = new CrmFile();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final FileEntityType _tmpTableName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTableName);
            }
            _tmpTableName = __fileEntityTypeConverter.asFileEntityType(_tmp_1);
            _item.setTableName(_tmpTableName);
            final String _tmpProperty;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmpProperty = null;
            } else {
              _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            }
            _item.setProperty(_tmpProperty);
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

  @Override
  public Flowable<List<CrmFile>> find(final FileEntityType entityType, final Long entityId, final String property) {
    final String _sql = "SELECT * FROM crm_files WHERE table_name = ? AND item_id = ? AND property = ?";
    // Three arguments, bound in the order of the WHERE clause: type, then id, then property.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __fileEntityTypeConverter.asString(entityType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, entityId);
    }
    _argIndex = 3;
    // A null property matches no row, for the same reason a null id matches none.
    if (property == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"crm_files"}, new Callable<List<CrmFile>>() {
      @Override
      public List<CrmFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          final List<CrmFile> _result = new ArrayList<CrmFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrmFile _item;
            _item = new CrmFile();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final FileEntityType _tmpTableName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTableName);
            }
            _tmpTableName = __fileEntityTypeConverter.asFileEntityType(_tmp_1);
            _item.setTableName(_tmpTableName);
            final String _tmpProperty;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmpProperty = null;
            } else {
              _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            }
            _item.setProperty(_tmpProperty);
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

  // No type converters have to be supplied from outside, because FileEntityTypeConverter is
  // created here directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
