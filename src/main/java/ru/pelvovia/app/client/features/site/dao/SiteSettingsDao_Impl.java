/*
 * Implements the site settings access contract on top of a RoomDatabase. The constructor builds
 * one insertion adapter that binds an entity's three fields into an INSERT OR REPLACE statement,
 * and insert runs that adapter inside a transaction once the returned Completable is subscribed.
 * findByCompanyId binds the company id into a pooled query once, then hands a callable to RxRoom,
 * which reruns the query on changes to site_settings and maps the first row to an entity.
 */
package ru.pelvovia.app.client.features.site.dao;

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

import ru.pelvovia.app.client.features.site.entities.SiteSettings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteSettingsDao_Impl extends SiteSettingsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SiteSettings> __insertionAdapterOfSiteSettings;

  public SiteSettingsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSiteSettings = new EntityInsertionAdapter<SiteSettings>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `site_settings` (`id`,`company_id`,`hide_news`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteSettings value) {
        // Columns are bound in the order of the INSERT column list: 1 for id, 2 for company_id, 3
        // for hide_news. Each null check writes SQL NULL and keeps a null boxed Long from being
        // unboxed, which would throw NullPointerException.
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

        if (value.getAdminNewsHidden() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdminNewsHidden());
        }
      }
    };
  }

  @Override
  public Completable insert(final SiteSettings settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing touches the database until subscription. The transaction commits only if the
        // adapter's insert returns without throwing; otherwise endTransaction rolls it back and
        // the exception reaches the subscriber as an error.
        db.beginTransaction();
        try {
          __insertionAdapterOfSiteSettings.insert(settings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<SiteSettings> findByCompanyId(final Long companyId) {
    final String _sql = "SELECT * FROM site_settings WHERE company_id = ? ";
    // The statement is acquired and bound before the Flowable exists, so every re-query reuses the
    // same companyId; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Listing site_settings as the observed table makes the callable run again after writes to
    // that table, including inserts made through this same DAO.
    return RxRoom.createFlowable(db, false, new String[]{"site_settings"}, new Callable<SiteSettings>() {
      @Override
      public SiteSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAdminNewsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_news");
          final SiteSettings _result;
          // Only the first matching row is read; with no row the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = new SiteSettings();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpAdminNewsHidden;
            if (_cursor.isNull(_cursorIndexOfAdminNewsHidden)) {
              _tmpAdminNewsHidden = null;
            } else {
              _tmpAdminNewsHidden = _cursor.getString(_cursorIndexOfAdminNewsHidden);
            }
            _result.setAdminNewsHidden(_tmpAdminNewsHidden);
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

  // No type converters are needed, since every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
