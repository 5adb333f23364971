/*
 * Implements DevicesDao for the safety_devices table. Writes go through an insertion adapter that
 * turns each Device into ten bound values: timestamps pass through ZonedDateTimeConverter, enums
 * through the private string mappers at the end, and the Boolean becomes 1 or 0. Reads reverse the
 * same mappings column by column. The type-and-provider queries build their SQL at run time with
 * one placeholder per provider. replaceInTransaction wraps the abstract delete-then-insert in an
 * outer transaction, so the nested transactions of its two calls commit as one.
 */
package ru.pelvovia.app.client.features.safety.dao;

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
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesDao_Impl extends DevicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // A single converter instance serves every bind and read of created_at and updated_at in this
  // DAO.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public DevicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a Device to the ten placeholders in the order of the column list in createQuery.
    // Position n in bind must match column n there; for example, 8 is type and 9 is provider.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `safety_devices` (`id`,`created_at`,`updated_at`,`name`,`place`,`lat`,`lng`,`type`,`provider`,`supports_white_lists`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The null check is made on the converter's Long result rather than on the date. Whatever
        // the converter returns for a given date therefore decides whether NULL or a number is
        // stored.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlace());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        // Enums are stored as text through the mappers below; for example, DeviceProvider.forpost
        // is written as "forpost". A constant without a case throws IllegalArgumentException,
        // which aborts the insert and rolls back the whole list.
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __DeviceType_enumToString(value.getType()));
        }
        if (value.getProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __DeviceProvider_enumToString(value.getProvider()));
        }
        final Integer _tmp_2;
        // The Boolean is stored as 1 or 0, and null stays NULL, so all three states survive a
        // write and a read.
        _tmp_2 = value.getSupportsWhiteLists() == null ? null : (value.getSupportsWhiteLists() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final List<Device> devices) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so one failing row leaves none of them stored.
    // When called from replaceInTransaction, this becomes a nested transaction that commits only
    // with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByTypeAndProvider(final DeviceType type, final Set<DeviceProvider> providers) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on every call because the IN list needs one placeholder per provider. For
    // providers {hikvision, forpost} it reads DELETE FROM safety_devices WHERE type = ? AND
    // provider IN (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM safety_devices WHERE type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND provider IN (");
    final int _inputSize = providers.size();
    // An empty provider set appends no placeholders and gives IN (). SQLite treats that as
    // matching no row, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The statement is compiled for each call, since its text changes with the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL never holds, so such a call deletes nothing.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __DeviceType_enumToString(type));
    }
    // Index 1 holds the type; the providers take 2 upward in the set's iteration order. That order
    // does not affect the IN test.
    _argIndex++;
    for (DeviceProvider _item : providers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, __DeviceProvider_enumToString(_item));
      }
      _argIndex++;
    }
    // The statement is fully bound before the transaction opens, so the transaction covers only
    // executing the delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Device> devices, final DeviceType type, final Set<DeviceProvider> providers) {
    // The outer transaction makes the delete and the insert commit or roll back as one, even
    // though each opens its own nested transaction. An exception from either one skips
    // setTransactionSuccessful, and both are undone.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(devices, type, providers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Device> findById(final Long id) {
    // The id is bound once into a pooled query, and every later run of the callable reuses it.
    final String _sql = "SELECT * FROM safety_devices WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // RxRoom runs the callable again each time safety_devices changes and emits the current row.
    // When no row matches, the callable returns null, and that run emits nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"safety_devices"}, new Callable<Device>() {
      @Override
      public Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the mapping correct whatever order SELECT * returns;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfSupportsWhiteLists = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_white_lists");
          final Device _result;
          // LIMIT 1 together with moveToFirst reads at most one row. An empty cursor leaves the
          // result null.
          if(_cursor.moveToFirst()) {
            _result = new Device();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            // Each timestamp is read as a Long, or null for NULL, and the converter turns it into
            // a ZonedDateTime.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            _result.setPlace(_tmpPlace);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _result.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _result.setLng(_tmpLng);
            final DeviceType _tmpType;
            // Type and provider are read as strings without an isNull check. The mapper returns
            // null for a null string and throws for unknown text, and that exception ends the
            // stream with an error.
            _tmpType = __DeviceType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result.setType(_tmpType);
            final DeviceProvider _tmpProvider;
            _tmpProvider = __DeviceProvider_stringToEnum(_cursor.getString(_cursorIndexOfProvider));
            _result.setProvider(_tmpProvider);
            final Boolean _tmpSupportsWhiteLists;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSupportsWhiteLists)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsWhiteLists);
            }
            // Any nonzero integer reads as true: 1 or 2 gives true and 0 gives false. NULL stays
            // null.
            _tmpSupportsWhiteLists = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setSupportsWhiteLists(_tmpSupportsWhiteLists);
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
        // The pooled query goes back to the pool only when this callable is collected, since the
        // Flowable may run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Device>> findByTypeAndProvider(final DeviceType type, final Set<DeviceProvider> providers) {
    // The query text is built at run time like the delete, with ORDER BY name ASC appended after
    // the closing bracket of the IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM safety_devices WHERE type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND provider IN (");
    final int _inputSize = providers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for the type plus one per provider; for example, two providers
    // give 3. It sizes the slots of the pooled query.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DeviceType_enumToString(type));
    }
    _argIndex++;
    for (DeviceProvider _item : providers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __DeviceProvider_enumToString(_item));
      }
      _argIndex++;
    }
    // The type and provider set bound above stay fixed for this stream. Each change to
    // safety_devices reruns the same filter and emits a fresh, name-sorted list.
    return RxRoom.createFlowable(__db, false, new String[]{"safety_devices"}, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfSupportsWhiteLists = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_white_lists");
          // The list is sized from the row count. No matching devices gives an empty list, not
          // null.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            _item.setPlace(_tmpPlace);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final DeviceType _tmpType;
            // One unknown stored type or provider string throws here and fails the whole list, not
            // just that row.
            _tmpType = __DeviceType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item.setType(_tmpType);
            final DeviceProvider _tmpProvider;
            _tmpProvider = __DeviceProvider_stringToEnum(_cursor.getString(_cursorIndexOfProvider));
            _item.setProvider(_tmpProvider);
            final Boolean _tmpSupportsWhiteLists;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSupportsWhiteLists)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsWhiteLists);
            }
            _tmpSupportsWhiteLists = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setSupportsWhiteLists(_tmpSupportsWhiteLists);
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

  // No converter needs to be supplied from outside; ZonedDateTimeConverter is created by this
  // class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a DeviceType constant to the text stored in the type column. Only camera has a case, so
  // any other constant reaches default and throws instead of being written. A null input returns
  // null.
  private String __DeviceType_enumToString(final DeviceType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case camera: return "camera";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the type mapping when reading. A null string gives null, "camera" gives
  // DeviceType.camera, and any other text throws.
  private DeviceType __DeviceType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "camera": return DeviceType.camera;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a provider to its stored text. hikvision and forpost are the only cases, and any other
  // constant throws. This is used both for the insert and for binding the IN list of the two
  // provider queries.
  private String __DeviceProvider_enumToString(final DeviceProvider _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case hikvision: return "hikvision";
        case forpost: return "forpost";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the provider mapping. A null string gives null, and text other than "hikvision" or
  // "forpost" throws, failing the read that met it.
  private DeviceProvider __DeviceProvider_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "hikvision": return DeviceProvider.hikvision;
        case "forpost": return DeviceProvider.forpost;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
