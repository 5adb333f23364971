/*
 * Stores appeals in the `appeals` table and reads them back, each paired with its matching
 * `appeal_types` record. Writes go through one insertion adapter and two shared UPDATE/DELETE
 * statements, and each runs inside a database transaction. The two read methods return Flowables
 * that re-run their query whenever `appeals` or `appeal_types` changes. Both read methods make two
 * passes over the cursor: the first gathers distinct type ids, then a shared helper resolves them
 * in batched `IN (...)` queries, and the second builds the results. The converter fields are used
 * in both directions, so the values written and the values read back must round-trip through the
 * same converters.
 */
package ru.pelvovia.app.client.features.appeals.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.FlatPerformersConverter;
import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.appeals.converters.AppealStatusConverter;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;

/**
 * Concrete AppealDao that carries out its queries on one RoomDatabase; the methods that take their
 * logic from the superclass only add a transaction around it here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppealDao_Impl extends AppealDao {
  // Single database handle shared by every statement and query below; all transactions are opened
  // and closed on it.
  private final RoomDatabase __db;

  // Adapter whose INSERT OR REPLACE means that a row hitting a uniqueness or primary key conflict
  // is deleted and written again instead of failing the insert.
  private final EntityInsertionAdapter<Appeal> __insertionAdapterOfAppeal;

  // Each converter is one instance used both in bind (object to column) and in the read paths
  // (column to object), so the two methods of each pair must agree on the stored format.
  private final AppealStatusConverter __appealStatusConverter = new AppealStatusConverter();

  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  private final FlatPerformersConverter __flatPerformersConverter = new FlatPerformersConverter();

  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  // Reusable compiled statement; every acquire must be paired with a release, which the callers
  // below do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  private final SharedSQLiteStatement __preparedStmtOfRateAppeal;

  // Only wires up statement holders; the SQL each createQuery returns is compiled when the
  // statement is first acquired or used, not here.
  public AppealDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppeal = new EntityInsertionAdapter<Appeal>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders; the bind method below uses indexes 1 to 17
        // in exactly this order, so adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `appeals` (`id`,`number`,`questionText`,`status`,`rate`,`answerText`,`account_id`,`company_id`,`customNumber`,`type_id`,`custom_type`,`response`,`created_at`,`closed_at`,`performers`,`question_files`,`answer_files`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Appeal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getQuestionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionText());
        }
        // Status goes through the converter first; if it yields null the column is stored as NULL.
        final String _tmp = __appealStatusConverter.getTicketStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getRate() == null) {
          stmt.bindNull(5);
        } else {
          // The Integer rate is widened to long for binding and read back later with getInt.
          stmt.bindLong(5, value.getRate());
        }
        if (value.getAnswerText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswerText());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccountId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCompanyId());
        }
        if (value.getCustomNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomNumber());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTypeId());
        }
        if (value.getCustomType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomType());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponse());
        }
        // Both timestamps are stored as longs produced by the same converter, so created_at and
        // closed_at share one encoding and one null rule.
        final Long _tmp_1 = __zonedDateTimeConverter.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __zonedDateTimeConverter.toLong(value.getClosedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The performer list becomes a single text column; the read path rebuilds it with the
        // converter's toList.
        final String _tmp_3 = __flatPerformersConverter.toString(value.getPerformers());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // Question and answer attachments share one converter and are stored as separate text
        // columns.
        final String _tmp_4 = __fileIdConverter.asString(value.getQuestionFiles());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __fileIdConverter.asString(value.getAnswerFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
      }
    };
    // Delete statement with one parameter, the account id, bound by deleteAllByAccountId.
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appeals WHERE account_id = ?";
        return _query;
      }
    };
    // Parameter 1 is the new rate and parameter 2 is the appeal id; rateAppeal binds them in that
    // order, so swapping them would update the wrong row or none.
    this.__preparedStmtOfRateAppeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE appeals SET rate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Appeal appeal) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so an exception
        // makes endTransaction roll the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppeal.insert(appeal);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Appeal> appeals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppeal.insert(appeals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final Appeal appeal) {
    __db.beginTransaction();
    try {
      super.insertInTransaction(appeal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Appeal> appeals, final Long accountId) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(appeals, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released only after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    if (accountId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public Completable rateAppeal(final Long id, final Integer rate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRateAppeal.acquire();
        if (rate == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, rate);
        }
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the next caller can reuse the compiled
          // statement.
          __preparedStmtOfRateAppeal.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<FeignAppeal> findById(final Long id) {
    final String _sql = "SELECT * FROM appeals where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Observing `appeal_types` as well as `appeals` means renaming or deleting a type also pushes
    // a fresh FeignAppeal to subscribers.
    return RxRoom.createFlowable(__db, true, new String[] {"appeal_types","appeals"}, new Callable<FeignAppeal>() {
      @Override
      public FeignAppeal call() throws Exception {
        // The appeal row and its type lookup are read in one transaction so both see the same
        // database state.
        __db.beginTransaction();
        try {
          final FeignAppeal _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * depends on the table's columns, so a missing column throws here instead of
            // returning wrong data later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customNumber");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_type");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfPerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "performers");
            final int _cursorIndexOfQuestionFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "question_files");
            final int _cursorIndexOfAnswerFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_files");
            // First pass: every non-null type_id becomes a key with a null placeholder; repeated
            // ids collapse into one key. For example rows with type_id 3, 3, NULL and 8 give the
            // keys {3, 8}.
            final LongSparseArray<AppealType> _collectionType = new LongSparseArray<AppealType>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionType.put(_tmpKey_1, null);
              }
            }
            // Moves back before the first row so the second pass starts at the beginning again.
            _cursor.moveToPosition(-1);
            // Fills the placeholders in place; ids with no matching `appeal_types` row keep their
            // null value.
            __fetchRelationshipappealTypesAsruPelvoviaAppClientFeaturesAppealsEntitiesAppealType(_collectionType);
            if (_cursor.moveToFirst()) {
              final Appeal _tmpAppeal;
              // An Appeal is left null only when all seventeen columns are NULL; a row with any
              // non-null column produces an object.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfAnswerText) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCustomNumber) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfResponse) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfClosedAt) && _cursor.isNull(_cursorIndexOfPerformers) && _cursor.isNull(_cursorIndexOfQuestionFiles) && _cursor.isNull(_cursorIndexOfAnswerFiles)) {
                _tmpAppeal = null;
              } else {
                _tmpAppeal = new Appeal();
                final Long _tmpId;
                // isNull is checked first because getLong returns 0 for NULL, which would turn a
                // missing id into a real-looking 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpAppeal.setId(_tmpId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpAppeal.setNumber(_tmpNumber);
                final String _tmpQuestionText;
                if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                  _tmpQuestionText = null;
                } else {
                  _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                }
                _tmpAppeal.setQuestionText(_tmpQuestionText);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                // The status string is handed to the converter even when it is null; the converter
                // decides what a missing status becomes.
                _tmpAppeal.setStatus(__appealStatusConverter.getTicketStatus(_tmp));
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  // Read with getInt, matching the Integer property, although bind wrote it with
                  // bindLong.
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpAppeal.setRate(_tmpRate);
                final String _tmpAnswerText;
                if (_cursor.isNull(_cursorIndexOfAnswerText)) {
                  _tmpAnswerText = null;
                } else {
                  _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
                }
                _tmpAppeal.setAnswerText(_tmpAnswerText);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpAccountId = null;
                } else {
                  _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _tmpAppeal.setAccountId(_tmpAccountId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _tmpAppeal.setCompanyId(_tmpCompanyId);
                final String _tmpCustomNumber;
                if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
                  _tmpCustomNumber = null;
                } else {
                  _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
                }
                _tmpAppeal.setCustomNumber(_tmpCustomNumber);
                final Long _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                }
                _tmpAppeal.setTypeId(_tmpTypeId);
                final String _tmpCustomType;
                if (_cursor.isNull(_cursorIndexOfCustomType)) {
                  _tmpCustomType = null;
                } else {
                  _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
                }
                _tmpAppeal.setCustomType(_tmpCustomType);
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                  _tmpResponse = null;
                } else {
                  _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                _tmpAppeal.setResponse(_tmpResponse);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // The long read from created_at is passed to the converter even when it is null,
                // mirroring the toLong call in bind.
                _tmpAppeal.setCreatedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                _tmpAppeal.setClosedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPerformers)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfPerformers);
                }
                // The stored text is turned back into a performer list by the converter paired
                // with the toString used in bind.
                _tmpAppeal.setPerformers(__flatPerformersConverter.toList(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfQuestionFiles)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfQuestionFiles);
                }
                // Both file columns go back through asFileEntityType, the read side of asString in
                // bind.
                _tmpAppeal.setQuestionFiles(__fileIdConverter.asFileEntityType(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnswerFiles)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfAnswerFiles);
                }
                _tmpAppeal.setAnswerFiles(__fileIdConverter.asFileEntityType(_tmp_5));
              }
              // Looks up the type resolved by the helper. The type is null when type_id is NULL or
              // when no `appeal_types` row had that id, so callers cannot tell these two cases
              // apart from this field alone.
              final AppealType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpType = _collectionType.get(_tmpKey_2);
              } else {
                _tmpType = null;
              }
              // The wrapper is created whenever a row exists, even if the Appeal itself came out
              // null.
              _result = new FeignAppeal();
              _result.setAppeal(_tmpAppeal);
              _result.setType(_tmpType);
            } else {
              // No matching row, for example a null or unknown id, gives a null result rather than
              // an exception.
              _result = null;
            }
            // Marked successful only after the whole row and its type are read; an exception in
            // mapping skips this and ends the transaction as failed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignAppeal>> findByAccountId(final Long accountId) {
    final String _sql = "SELECT * FROM appeals where account_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    return RxRoom.createFlowable(__db, true, new String[] {"appeal_types","appeals"}, new Callable<List<FeignAppeal>>() {
      @Override
      public List<FeignAppeal> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<FeignAppeal> _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customNumber");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_type");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfPerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "performers");
            final int _cursorIndexOfQuestionFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "question_files");
            final int _cursorIndexOfAnswerFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_files");
            // Distinct type ids across all rows are collected here, so ten appeals sharing two
            // types cost one lookup query for two ids, not ten.
            final LongSparseArray<AppealType> _collectionType = new LongSparseArray<AppealType>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionType.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipappealTypesAsruPelvoviaAppClientFeaturesAppealsEntitiesAppealType(_collectionType);
            // Capacity is set to the row count because each row adds exactly one item below.
            _result = new ArrayList<FeignAppeal>(_cursor.getCount());
            // The cursor was rewound after the first pass, so this loop visits each row again from
            // the start.
            while(_cursor.moveToNext()) {
              final FeignAppeal _item;
              final Appeal _tmpAppeal;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfAnswerText) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCustomNumber) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfResponse) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfClosedAt) && _cursor.isNull(_cursorIndexOfPerformers) && _cursor.isNull(_cursorIndexOfQuestionFiles) && _cursor.isNull(_cursorIndexOfAnswerFiles)) {
                _tmpAppeal = null;
              } else {
                _tmpAppeal = new Appeal();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpAppeal.setId(_tmpId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpAppeal.setNumber(_tmpNumber);
                final String _tmpQuestionText;
                if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                  _tmpQuestionText = null;
                } else {
                  _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                }
                _tmpAppeal.setQuestionText(_tmpQuestionText);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpAppeal.setStatus(__appealStatusConverter.getTicketStatus(_tmp));
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpAppeal.setRate(_tmpRate);
                final String _tmpAnswerText;
                if (_cursor.isNull(_cursorIndexOfAnswerText)) {
                  _tmpAnswerText = null;
                } else {
                  _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
                }
                _tmpAppeal.setAnswerText(_tmpAnswerText);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpAccountId = null;
                } else {
                  _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _tmpAppeal.setAccountId(_tmpAccountId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _tmpAppeal.setCompanyId(_tmpCompanyId);
                final String _tmpCustomNumber;
                if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
                  _tmpCustomNumber = null;
                } else {
                  _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
                }
                _tmpAppeal.setCustomNumber(_tmpCustomNumber);
                final Long _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                }
                _tmpAppeal.setTypeId(_tmpTypeId);
                final String _tmpCustomType;
                if (_cursor.isNull(_cursorIndexOfCustomType)) {
                  _tmpCustomType = null;
                } else {
                  _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
                }
                _tmpAppeal.setCustomType(_tmpCustomType);
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                  _tmpResponse = null;
                } else {
                  _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                _tmpAppeal.setResponse(_tmpResponse);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpAppeal.setCreatedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                _tmpAppeal.setClosedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPerformers)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfPerformers);
                }
                _tmpAppeal.setPerformers(__flatPerformersConverter.toList(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfQuestionFiles)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfQuestionFiles);
                }
                _tmpAppeal.setQuestionFiles(__fileIdConverter.asFileEntityType(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnswerFiles)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfAnswerFiles);
                }
                _tmpAppeal.setAnswerFiles(__fileIdConverter.asFileEntityType(_tmp_5));
              }
              final AppealType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfTypeId);
                // Several items may receive the same AppealType instance when their rows share a
                // type_id, since the map holds one object per id.
                _tmpType = _collectionType.get(_tmpKey_2);
              } else {
                _tmpType = null;
              }
              _item = new FeignAppeal();
              _item.setAppeal(_tmpAppeal);
              _item.setType(_tmpType);
              // Added even when its Appeal is null, so the list length always equals the number of
              // matched rows.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty list: no type converters are needed beyond the four instantiated as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Resolves type ids into AppealType objects by writing results into the caller's map: keys are
  // ids and values start as null. Found ids get a new AppealType; ids with no matching row stay
  // null. An empty map returns at once, so no query with an empty `IN ()` is ever built.
  private void __fetchRelationshipappealTypesAsruPelvoviaAppClientFeaturesAppealsEntitiesAppealType(
      final LongSparseArray<AppealType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example, with a limit of 4 and a map of 10 keys, the loop sends chunks of 4, 4 and
      // then 2 through recursive calls, each small enough to take the single-query path below.
      LongSparseArray<AppealType> _tmpInnerMap = new LongSparseArray<AppealType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipappealTypesAsruPelvoviaAppClientFeaturesAppealsEntitiesAppealType(_tmpInnerMap);
          // putAll copies the resolved values of the chunk back into the caller's map; its keys
          // are already present, so only their values change.
          _map.putAll(_tmpInnerMap);
          // A fresh map starts the next chunk so the ids already sent are not queried again.
          _tmpInnerMap = new LongSparseArray<AppealType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the partial chunk left over when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipappealTypesAsruPelvoviaAppClientFeaturesAppealsEntitiesAppealType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also reaching the single-query code, which
      // would bind more parameters than allowed.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only these four columns are selected; their positions are relied on by the fixed indexes set
    // further down.
    _stringBuilder.append("SELECT `id`,`company_id`,`name`,`deleted_at` FROM `appeal_types` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, for example three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own key order; order has no effect on an IN list, only the count
    // has to match _argCount.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read in full and closed right away in this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column nothing can be matched, so the method returns early and
      // leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are safe because the SELECT above names id, company_id, name and
      // deleted_at in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCompanyId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDeletedAt = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were asked for are stored, so the map never gains keys the caller did
          // not supply.
          if (_map.containsKey(_tmpKey)) {
            final AppealType _item_1;
            _item_1 = new AppealType();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item_1.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // deleted_at goes through the same date converter as the appeal timestamps.
            _item_1.setDeletedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp));
            // Replaces the null placeholder for this id; if the same id came back twice, the later
            // row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
