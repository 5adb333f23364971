/*
 * Implements PassesDao for the safety_passes table. An insertion adapter binds a Pass to twelve
 * values. Its four timestamps go through ZonedDateTimeConverter, and its car type and pass type go
 * through the string mappers at the end. The two read queries undo the same mappings row by row.
 * Deletes by account reuse one shared compiled statement. replaceInTransaction wraps the abstract
 * delete-then-insert in an outer transaction, so both writes commit as one.
 */
package ru.pelvovia.app.client.features.safety.dao;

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

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.entities.support.CarType;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassesDao_Impl extends PassesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pass> __insertionAdapterOfPass;

  // One compiled DELETE is lent out through acquire and release, so repeated deletes by account
  // skip compiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  // A single converter instance handles all four timestamp columns, both when binding and when
  // reading.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public PassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a Pass to twelve placeholders in the column order of createQuery: for example, 5 is
    // account_id, 8 is car_type, 10 is active_from and 11 is active_to. Any change to the column
    // list must keep both places in step.
    this.__insertionAdapterOfPass = new EntityInsertionAdapter<Pass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `safety_passes` (`id`,`created_at`,`updated_at`,`note`,`account_id`,`house_id`,`mark`,`car_type`,`type`,`active_from`,`active_to`,`plate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pass value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The null test is made on the converter's output, so the converter alone decides whether
        // a date is stored as NULL or as a number.
        final Long _tmp = __zonedDateTimeConverter.toLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __zonedDateTimeConverter.toLong(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAccountId());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHouseId());
        }
        if (value.getMark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMark());
        }
        // The car type is stored as text; for example, CarType.cargo becomes "cargo". A constant
        // without a case throws and rolls back every pass in the list.
        if (value.getCarType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __CarType_enumToString(value.getCarType()));
        }
        // The pass type is stored the same way; for example, PassType.one_time is written as
        // "one_time".
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __PassType_enumToString(value.getType()));
        }
        // active_from and active_to are converted just like created_at. A pass with an open end
        // keeps NULL in that column whenever the converter returns null.
        final Long _tmp_2 = __zonedDateTimeConverter.toLong(value.getActiveFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __zonedDateTimeConverter.toLong(value.getActiveTo());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getPlate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM safety_passes WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Pass> passes) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any pass keeps none of them. Inside
    // replaceInTransaction, this is nested and commits only with the outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPass.insert(passes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be released after use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    // A null accountId binds NULL, and account_id = NULL never matches, so such a call deletes
    // nothing.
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
      // The release runs even when the delete throws. Otherwise the shared statement would stay
      // marked as in use.
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public void replaceInTransaction(final List<Pass> passes, final Long accountId) {
    // If either the delete or the insert throws, setTransactionSuccessful is skipped, and the
    // account's old passes are restored along with rolling back any new ones.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(passes, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Pass> findById(final Long id) {
    final String _sql = "SELECT * FROM safety_passes WHERE id = ? LIMIT 1";
    // The id is bound once, and every rerun of the callable queries that same pass.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Each change to safety_passes reruns the query. A run that finds no row returns null, and
    // RxRoom emits nothing for it.
    return RxRoom.createFlowable(__db, false, new String[]{"safety_passes"}, new Callable<Pass>() {
      @Override
      public Pass call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
          final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final Pass _result;
          // At most one row is read. An empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new Pass();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final ZonedDateTime _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _result.setNote(_tmpNote);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _result.setHouseId(_tmpHouseId);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            _result.setMark(_tmpMark);
            final CarType _tmpCarType;
            // Car type and pass type are read as strings without an isNull check. A null maps to
            // null, and unknown text throws and ends the stream with an error.
            _tmpCarType = __CarType_stringToEnum(_cursor.getString(_cursorIndexOfCarType));
            _result.setCarType(_tmpCarType);
            final PassType _tmpType;
            _tmpType = __PassType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result.setType(_tmpType);
            final ZonedDateTime _tmpActiveFrom;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfActiveFrom);
            }
            // The active period is rebuilt from its stored Long values; NULL in the column gives
            // the converter a null input.
            _tmpActiveFrom = __zonedDateTimeConverter.toZonedDateTime(_tmp_2);
            _result.setActiveFrom(_tmpActiveFrom);
            final ZonedDateTime _tmpActiveTo;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActiveTo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfActiveTo);
            }
            _tmpActiveTo = __zonedDateTimeConverter.toZonedDateTime(_tmp_3);
            _result.setActiveTo(_tmpActiveTo);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _result.setPlate(_tmpPlate);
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
        // The pooled query returns to the pool only when this callable is collected, since the
        // stream may rerun it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Pass>> findByAccountId(final Long accountId) {
    // ORDER BY id DESC lists the highest id first; for example, ids 3, 7 and 5 come out as 7, 5,
    // 3.
    final String _sql = "SELECT * FROM safety_passes WHERE account_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // This stream follows one account. Each change to safety_passes, including changes to other
    // accounts' passes, reruns the query and emits the full list again.
    return RxRoom.createFlowable(__db, false, new String[]{"safety_passes"}, new Callable<List<Pass>>() {
      @Override
      public List<Pass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "active_from");
          final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "active_to");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          // The list is sized from the row count. An account with no passes gives an empty list,
          // not null.
          final List<Pass> _result = new ArrayList<Pass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pass _item;
            _item = new Pass();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp);
            _item.setCreatedAt(_tmpCreatedAt);
            final ZonedDateTime _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _item.setHouseId(_tmpHouseId);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            _item.setMark(_tmpMark);
            final CarType _tmpCarType;
            // An unknown car type or pass type string throws here and fails the whole list, not
            // just that pass.
            _tmpCarType = __CarType_stringToEnum(_cursor.getString(_cursorIndexOfCarType));
            _item.setCarType(_tmpCarType);
            final PassType _tmpType;
            _tmpType = __PassType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item.setType(_tmpType);
            final ZonedDateTime _tmpActiveFrom;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfActiveFrom);
            }
            _tmpActiveFrom = __zonedDateTimeConverter.toZonedDateTime(_tmp_2);
            _item.setActiveFrom(_tmpActiveFrom);
            final ZonedDateTime _tmpActiveTo;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActiveTo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfActiveTo);
            }
            _tmpActiveTo = __zonedDateTimeConverter.toZonedDateTime(_tmp_3);
            _item.setActiveTo(_tmpActiveTo);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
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

  // No converter has to be supplied from outside, because this class creates its own
  // ZonedDateTimeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a CarType constant to its stored text, passenger or cargo. Any other constant reaches
  // default and throws, and a null input returns null.
  private String __CarType_enumToString(final CarType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case passenger: return "passenger";
        case cargo: return "cargo";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the car type mapping. Null gives null, "passenger" and "cargo" give their constants,
  // and any other text throws.
  private CarType __CarType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "passenger": return CarType.passenger;
        case "cargo": return CarType.cargo;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a PassType to its stored text, using the constant's own name for temporal, constant and
  // one_time. A constant without a case throws instead of being written.
  private String __PassType_enumToString(final PassType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case temporal: return "temporal";
        case constant: return "constant";
        case one_time: return "one_time";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the pass type mapping used by both reads. Null gives null, and text other than the
  // three known names throws IllegalArgumentException.
  private PassType __PassType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "temporal": return PassType.temporal;
        case "constant": return PassType.constant;
        case "one_time": return PassType.one_time;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
