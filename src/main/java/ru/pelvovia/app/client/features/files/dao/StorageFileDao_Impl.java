/*
 * Implements StorageFileDao on a RoomDatabase. A reusable insert adapter writes all the given
 * files in one transaction. find builds an IN query with one placeholder per id and maps the rows
 * into StorageFile objects each time storage_files changes. The insert's column list sets the bind
 * indexes, while the read side looks up columns by name.
 */
package ru.pelvovia.app.client.features.files.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.features.files.entities.StorageFile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorageFileDao_Impl extends StorageFileDao {
  private final RoomDatabase __db;

  // Created once in the constructor and used for every insert call. It compiles the SQL from
  // createQuery and runs bind once for each file in the list.
  private final EntityInsertionAdapter<StorageFile> __insertionAdapterOfStorageFile;

  public StorageFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageFile = new EntityInsertionAdapter<StorageFile>(__db) {
      @Override
      public String createQuery() {
        // Keyed on id: a stored file with the same id is replaced in full, and other rows stay.
        // The column order sets the bind indexes, from id at 1 to content_type at 6.
        return "INSERT OR REPLACE INTO `storage_files` (`id`,`company_id`,`name`,`size`,`path`,`content_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageFile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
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
        if (value.getSize() == null) {
          stmt.bindNull(4);
        } else {
          // size is stored as a floating value. Each nullable field is bound as NULL when it is
          // absent.
          stmt.bindDouble(4, value.getSize());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
      }
    };
  }

  @Override
  public void insert(final List<StorageFile> files) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row fails, none of the list is kept, and
    // observers see a single change. An empty list commits a transaction with no rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageFile.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<StorageFile>> find(final Collection<String> ids) {
    // The number of placeholders must equal the number of ids, so the SQL is built on every call.
    // For the ids a, b and c it ends in IN (?,?,?) with three bind slots.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM storage_files WHERE id IN (");
    final int _inputSize = ids.size();
    // An empty collection gives IN (), which SQLite accepts and which matches nothing, so the
    // Flowable emits empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids are bound in the collection's iteration order. A duplicate id gets its own slot, but its
    // row comes back only once.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which IN never matches, so it finds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Reruns the Callable on every change to storage_files. Rows come back in whatever order
    // SQLite returns them, not necessarily in the order of ids.
    return RxRoom.createFlowable(__db, false, new String[]{"storage_files"}, new Callable<List<StorageFile>>() {
      @Override
      public List<StorageFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final List<StorageFile> _result = new ArrayList<StorageFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageFile _item;
            _item = new StorageFile();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              // The isNull checks keep a NULL company_id as null instead of 0, and a NULL size as
              // null instead of 0.0.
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
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item.setContentType(_tmpContentType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The bound query stays for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // No outside converters are needed, because every column is a string, an integer or a floating
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
