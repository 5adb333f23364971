/*
 * Implements PerformerDao on a RoomDatabase for the marketplace_performers table. Writes go
 * through one INSERT OR REPLACE statement that binds the ten Performer fields in column order.
 * findById returns a Flowable that re-reads the matching row whenever that table changes. The
 * phones list is stored as a single string, and the same StringArrayConverter instance converts it
 * in both directions. insert opens its own transaction, and replaceInTransaction wraps the
 * superclass method of that name in one, so each batch commits or rolls back as a unit.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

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

import ru.pelvovia.app.client.common.converters.StringArrayConverter;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

@SuppressWarnings("unchecked")
public final class PerformerDao_Impl extends PerformerDao {
  /**
   * The database that owns every statement, cursor and transaction below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its compiled statement is reused for each performer in a batch.
   */
  private final EntityInsertionAdapter<Performer> __insertionAdapterOfPerformer;

  /**
   * Shared by bind and findById, so phones are written and read back in the same string format.
   */
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  public PerformerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerformer = new EntityInsertionAdapter<Performer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is deleted and rewritten with all ten columns instead
        // of failing the insert; placeholders 1 to 10 follow this column list, and bind must use
        // the same order.
        return "INSERT OR REPLACE INTO `marketplace_performers` (`id`,`rate_count`,`average_rate`,`phones`,`preview`,`name`,`description`,`address`,`site`,`inn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Performer value) {
        // Each boxed field is checked for null and bound as SQL NULL, because unboxing a null
        // Long, Integer or Double would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRateCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRateCount());
        }
        if (value.getAverageRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAverageRate());
        }
        final String _tmp;
        // The phones list is collapsed into one string; when the converter yields null, the column
        // is stored as NULL.
        _tmp = __stringArrayConverter.toString(value.getPhones());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPreview() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreview());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getSite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSite());
        }
        if (value.getInn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInn());
        }
      }
    };
  }

  @Override
  public void insert(final List<Performer> performers) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All performers go in under one transaction: if any bind or insert throws, endTransaction
    // runs without setTransactionSuccessful and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerformer.insert(performers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Performer> performers) {
    // Whatever steps PerformerDao.replaceInTransaction performs commit together or not at all.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(performers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Performer> findById(final Long id) {
    // Only the first row of the result is read, so the filter on id decides the result and the
    // ordering only matters if several rows share an id.
    final String _sql = "SELECT * FROM marketplace_performers WHERE id = ? ORDER BY id DESC";
    // The statement comes from Room's pool with one argument slot; it stays bound for the
    // Flowable's lifetime because the query runs again on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so no row matches.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // With inTransaction false, each run is a plain read; any write to marketplace_performers
    // triggers a re-run, and a run that returns null (no row) emits nothing rather than a null
    // item.
    return RxRoom.createFlowable(__db, false, new String[]{"marketplace_performers"}, new Callable<Performer>() {
      @Override
      public Performer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run, and a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rate");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final Performer _result;
          // No row means a null result.
          if(_cursor.moveToFirst()) {
            _result = new Performer();
            final Long _tmpId;
            // isNull is checked first because getLong, getInt and getDouble would turn a NULL
            // column into a number instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpRateCount;
            if (_cursor.isNull(_cursorIndexOfRateCount)) {
              _tmpRateCount = null;
            } else {
              _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
            }
            _result.setRateCount(_tmpRateCount);
            final Double _tmpAverageRate;
            if (_cursor.isNull(_cursorIndexOfAverageRate)) {
              _tmpAverageRate = null;
            } else {
              _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
            }
            _result.setAverageRate(_tmpAverageRate);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            // The stored string, possibly null, is turned back into the phones list by the same
            // converter used in bind.
            _tmpPhones = __stringArrayConverter.toList(_tmp);
            _result.setPhones(_tmpPhones);
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            _result.setPreview(_tmpPreview);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(_cursorIndexOfSite);
            }
            _result.setSite(_tmpSite);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _result.setInn(_tmpInn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, i.e.
        // after the Flowable is no longer referenced.
        _statement.release();
      }
    });
  }

  /**
   * Empty because nothing has to be supplied from outside; the converter used here is created in a
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
