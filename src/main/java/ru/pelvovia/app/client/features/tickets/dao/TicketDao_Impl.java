/*
 * Carries out TicketDao's ticket persistence on the Room database. The constructor prepares one
 * insertion adapter for the 17 ticket columns and five shared statements for deleting, rating,
 * performer links and status changes. Four converters translate enums, date-times and file id
 * lists to and from column values. Blocking methods run on the calling thread in their own
 * transaction, while the Completable ones do the same work when subscribed. The two finders return
 * Flowables that RxRoom queries again whenever the tickets table changes, rebuilding Ticket
 * objects column by column.
 */
package ru.pelvovia.app.client.features.tickets.dao;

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

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.tickets.converters.TicketResultConverter;
import ru.pelvovia.app.client.features.tickets.converters.TicketStatusConverter;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketResult;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl extends TicketDao {
  // The single database that owns every transaction here; each method opens and ends its
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  // Each SharedSQLiteStatement holds one compiled query that acquire hands out and release
  // returns. While it is out, acquire compiles a separate copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  private final SharedSQLiteStatement __preparedStmtOfRateTicket;

  private final SharedSQLiteStatement __preparedStmtOfAddTicketPerformer;

  private final SharedSQLiteStatement __preparedStmtOfFlushPerformers;

  private final SharedSQLiteStatement __preparedStmtOfChangeStatus;

  // One instance of each converter per DAO, used in both directions: to column values when binding
  // and back when reading.
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  private final TicketResultConverter __ticketResultConverter = new TicketResultConverter();

  private final TicketStatusConverter __ticketStatusConverter = new TicketStatusConverter();

  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds INSERT OR REPLACE rows from Ticket objects. The single-ticket Completable and the
    // list insert share it.
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // Bind index n below matches the nth column listed here, so id is 1 and files is 17.
        // Reordering one side without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `tickets` (`id`,`account_id`,`fault`,`result_text`,`created_at`,`closed_at`,`work_start_date`,`deadline`,`company_id`,`house_id`,`status`,`rate`,`paid`,`number`,`text`,`result_files`,`files`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        // Boxed ids can be null, and a null is bound as SQL NULL rather than unboxed, which would
        // throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountId());
        }
        // The result type goes into the column named fault. The converter's string, or NULL, is
        // what gets stored.
        final String _tmp = __ticketResultConverter.getTicketResult(value.getResultType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getResultText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResultText());
        }
        // All four date-times pass through the same converter to a Long, so they are stored as
        // integers. A null Long becomes NULL.
        final Long _tmp_1 = __zonedDateTimeConverter.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __zonedDateTimeConverter.toLong(value.getClosedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __zonedDateTimeConverter.toLong(value.getWorkStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = __zonedDateTimeConverter.toLong(value.getDeadline());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(9);
        } else {
          // companyId and houseId are bound like the ids: the Long value, or NULL.
          stmt.bindLong(9, value.getCompanyId());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHouseId());
        }
        // Status is stored as the converter's string, the same form changeStatus writes and the
        // finders read back.
        final String _tmp_5 = __ticketStatusConverter.getTicketStatus(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        if (value.getRate() == null) {
          stmt.bindNull(12);
        } else {
          // rate is an Integer widened to long for binding, and the finders read it back with
          // getInt.
          stmt.bindLong(12, value.getRate());
        }
        if (value.getPaid() == null) {
          stmt.bindNull(13);
        } else {
          // paid is bound as a long from its Integer and read back with getInt.
          stmt.bindLong(13, value.getPaid());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(14);
        } else {
          // Number and text are plain strings, stored as given.
          stmt.bindString(14, value.getNumber());
        }
        if (value.getText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getText());
        }
        // Each file id list is flattened to one string by the file id converter and split back by
        // asFileEntityType on read.
        final String _tmp_6 = __fileIdConverter.asString(value.getResultFiles());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __fileIdConverter.asString(value.getFiles());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every ticket of one account. A null account id matches no rows.
        final String _query = "DELETE FROM tickets WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRateTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rate is argument 1 and id is argument 2 in this SQL, which sets the bind order in
        // rateTicket.
        final String _query = "UPDATE tickets SET rate = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddTicketPerformer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint clash into replacing the old row instead of raising an
        // error.
        final String _query = "INSERT OR REPLACE INTO ticket_performers (ticket_id, user_id) VALUES (?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfFlushPerformers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all performers of one ticket, so callers can rebuild the list with
        // addTicketPerformer.
        final String _query = "DELETE FROM ticket_performers WHERE ticket_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is bound in converted string form at index 1 and the id at index 2.
        final String _query = "UPDATE tickets SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Ticket ticket) {
    // Nothing runs until subscription, and then it runs on the subscriber's thread, since no
    // scheduler is set here. The null return only satisfies Callable<Void>.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts a single row in its own transaction. If the insert throws, finally ends the
          // transaction without success and the Completable errors.
          __insertionAdapterOfTicket.insert(ticket);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Ticket> tickets) {
    // Checks that the caller is not inside a suspending transaction, then writes the whole list in
    // one transaction, so a failure part way leaves none of it stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs once per element through the shared adapter statement. An empty list
      // commits with no change.
      __insertionAdapterOfTicket.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement is free again even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    // A null account id binds NULL, and account_id = NULL is never true, so nothing is deleted.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted count, which is dropped, so callers learn nothing
      // about how many tickets were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public Completable rateTicket(final Long ticketId, final Integer rate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquire, bind and execute all happen inside the callable, so each subscription binds its
        // own arguments. Subscribing twice runs the update twice.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRateTicket.acquire();
        int _argIndex = 1;
        // A null rate stores NULL, which clears the rating.
        if (rate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, rate);
        }
        // Example: rateTicket(7, 5) binds 5 at 1 and 7 at 2, running UPDATE tickets SET rate = 5
        // WHERE id = 7.
        _argIndex = 2;
        if (ticketId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, ticketId);
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction begun just above. Its changed-row count is dropped, so
          // rating a missing ticket completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRateTicket.release(_stmt);
        }
      }
    });
  }

  @Override
  public void addTicketPerformer(final Long ticketId, final Long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddTicketPerformer.acquire();
    int _argIndex = 1;
    // ticketId goes to argument 1 and userId to argument 2, matching the column order in the
    // INSERT.
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ticketId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    // Like the other blocking writers, this single statement gets its own transaction, so a
    // failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      // Only ticket_performers changes here, so the finders, which watch only tickets, are not
      // queried again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddTicketPerformer.release(_stmt);
    }
  }

  @Override
  public void flushPerformers(final Long ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFlushPerformers.acquire();
    int _argIndex = 1;
    // A null ticket id matches no performers, so nothing is removed.
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ticketId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFlushPerformers.release(_stmt);
    }
  }

  @Override
  public Completable changeStatus(final Long ticketId, final TicketStatus status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStatus.acquire();
        int _argIndex = 1;
        // The status enum is converted to its stored string first. Whatever the converter returns
        // for null is bound as NULL.
        final String _tmp = __ticketStatusConverter.getTicketStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Example: changeStatus(12, s) binds the converted string of s at 1 and 12 at 2, running
        // UPDATE tickets SET status = that string WHERE id = 12.
        _argIndex = 2;
        if (ticketId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, ticketId);
        }
        __db.beginTransaction();
        try {
          // Writing tickets makes the open finder Flowables query again, so an observer of this
          // ticket sees the new status after commit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public void replaceInTransaction(final List<Ticket> tickets, final Long accountId) {
    // Opens an outer transaction around the base class's replaceInTransaction. Inner transactions
    // join it, so everything that method writes commits together, or is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.replaceInTransaction(tickets, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final Ticket ticket) {
    // The same outer transaction wraps insertInTransaction, so every write the base method makes
    // for one ticket lands at once.
    __db.beginTransaction();
    try {
      super.insertInTransaction(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FeignTicket>> findByAccountId(final Long accountId) {
    // Returns the highest id first.
    final String _sql = "SELECT * FROM tickets WHERE account_id = ? ORDER BY id DESC";
    // The query comes from the pool and is bound outside the callable, so the account id stays the
    // same for the Flowable's whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    // tickets is the only watched table, so the list is emitted again after any write to tickets,
    // not only to rows of this account.
    return RxRoom.createFlowable(__db, false, new String[]{"tickets"}, new Callable<List<FeignTicket>>() {
      @Override
      public List<FeignTicket> call() throws Exception {
        // Runs on each re-query with the same bound statement. The cursor is closed in finally
        // even if a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once per run, and getColumnIndexOrThrow throws if the result
          // lacks the column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          // Column fault holds the result type, so its index is named after the field, not the
          // column.
          final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
          final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
          final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start_date");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfResultFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "result_files");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          // Sized to the row count. An account with no tickets yields an empty list, which is
          // still emitted.
          final List<FeignTicket> _result = new ArrayList<FeignTicket>(_cursor.getCount());
          // One FeignTicket per row, appended in cursor order, so the list keeps the descending id
          // order.
          while(_cursor.moveToNext()) {
            final Ticket _tmpTicket;
            // Built with the no-argument constructor and filled by setters. Each nullable column
            // is checked with isNull first, because getLong and getInt could turn NULL into 0.
            _tmpTicket = new Ticket();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpTicket.setId(_tmpId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _tmpTicket.setAccountId(_tmpAccountId);
            final TicketResult _tmpResultType;
            final String _tmp;
            // Every column follows the same null-check-then-read pattern, so the conversion step,
            // where there is one, always sees null for NULL.
            if (_cursor.isNull(_cursorIndexOfResultType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResultType);
            }
            // The converter gets the raw string, or null for NULL, and its result is set directly.
            _tmpResultType = __ticketResultConverter.getTicketResult(_tmp);
            _tmpTicket.setResultType(_tmpResultType);
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            _tmpTicket.setResultText(_tmpResultText);
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Dates come back through the converter from the stored Long. The null check above
            // keeps a NULL column from becoming a zero Long.
            _tmpCreatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _tmpTicket.setCreatedAt(_tmpCreatedAt);
            final ZonedDateTime _tmpClosedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClosedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfClosedAt);
            }
            _tmpClosedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_2);
            _tmpTicket.setClosedAt(_tmpClosedAt);
            final ZonedDateTime _tmpWorkStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWorkStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfWorkStartDate);
            }
            _tmpWorkStartDate = __zonedDateTimeConverter.toZonedDateTime(_tmp_3);
            _tmpTicket.setWorkStartDate(_tmpWorkStartDate);
            final ZonedDateTime _tmpDeadline;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _tmpDeadline = __zonedDateTimeConverter.toZonedDateTime(_tmp_4);
            _tmpTicket.setDeadline(_tmpDeadline);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _tmpTicket.setCompanyId(_tmpCompanyId);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _tmpTicket.setHouseId(_tmpHouseId);
            final TicketStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The stored status string is mapped back to TicketStatus by the same converter that
            // wrote it.
            _tmpStatus = __ticketStatusConverter.getTicketStatus(_tmp_5);
            _tmpTicket.setStatus(_tmpStatus);
            final Integer _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            }
            _tmpTicket.setRate(_tmpRate);
            final Integer _tmpPaid;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmpPaid = null;
            } else {
              _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpTicket.setPaid(_tmpPaid);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _tmpTicket.setNumber(_tmpNumber);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpTicket.setText(_tmpText);
            final List<String> _tmpResultFiles;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfResultFiles)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfResultFiles);
            }
            // The stored string, or null, goes back to a List<String> through the converter.
            _tmpResultFiles = __fileIdConverter.asFileEntityType(_tmp_6);
            _tmpTicket.setResultFiles(_tmpResultFiles);
            final List<String> _tmpFiles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFiles);
            }
            // files uses the same converter as result_files, and each column is read on its own.
            _tmpFiles = __fileIdConverter.asFileEntityType(_tmp_7);
            _tmpTicket.setFiles(_tmpFiles);
            final FeignTicket _item;
            // Only the ticket is set on each FeignTicket; this query fills nothing else on it.
            _item = new FeignTicket();
            _item.setTicket(_tmpTicket);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this callable is collected, because the Flowable
        // keeps reusing it for re-queries until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FeignTicket> findById(final Long ticketId) {
    // Looks up one ticket by id. The Flowable runs again on every tickets write, emitting the
    // ticket again even if only other rows changed.
    final String _sql = "SELECT * FROM tickets WHERE id = ?";
    // Bound once outside the callable, so every re-query looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ticketId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"tickets"}, new Callable<FeignTicket>() {
      @Override
      public FeignTicket call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved on each run even though at most one row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
          final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
          final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start_date");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfResultFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "result_files");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final FeignTicket _result;
          // Only the first row is read, and any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final Ticket _tmpTicket;
            // Uses the same column-by-column mapping as findByAccountId, so a column change must
            // be made in both places.
            _tmpTicket = new Ticket();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpTicket.setId(_tmpId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _tmpTicket.setAccountId(_tmpAccountId);
            final TicketResult _tmpResultType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResultType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResultType);
            }
            _tmpResultType = __ticketResultConverter.getTicketResult(_tmp);
            _tmpTicket.setResultType(_tmpResultType);
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            _tmpTicket.setResultText(_tmpResultText);
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _tmpTicket.setCreatedAt(_tmpCreatedAt);
            final ZonedDateTime _tmpClosedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClosedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfClosedAt);
            }
            _tmpClosedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_2);
            _tmpTicket.setClosedAt(_tmpClosedAt);
            final ZonedDateTime _tmpWorkStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWorkStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfWorkStartDate);
            }
            _tmpWorkStartDate = __zonedDateTimeConverter.toZonedDateTime(_tmp_3);
            _tmpTicket.setWorkStartDate(_tmpWorkStartDate);
            final ZonedDateTime _tmpDeadline;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _tmpDeadline = __zonedDateTimeConverter.toZonedDateTime(_tmp_4);
            _tmpTicket.setDeadline(_tmpDeadline);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _tmpTicket.setCompanyId(_tmpCompanyId);
            final Long _tmpHouseId;
            if (_cursor.isNull(_cursorIndexOfHouseId)) {
              _tmpHouseId = null;
            } else {
              _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            }
            _tmpTicket.setHouseId(_tmpHouseId);
            final TicketStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __ticketStatusConverter.getTicketStatus(_tmp_5);
            _tmpTicket.setStatus(_tmpStatus);
            final Integer _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            }
            _tmpTicket.setRate(_tmpRate);
            final Integer _tmpPaid;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmpPaid = null;
            } else {
              _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpTicket.setPaid(_tmpPaid);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _tmpTicket.setNumber(_tmpNumber);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpTicket.setText(_tmpText);
            final List<String> _tmpResultFiles;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfResultFiles)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfResultFiles);
            }
            _tmpResultFiles = __fileIdConverter.asFileEntityType(_tmp_6);
            _tmpTicket.setResultFiles(_tmpResultFiles);
            final List<String> _tmpFiles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFiles);
            }
            _tmpFiles = __fileIdConverter.asFileEntityType(_tmp_7);
            _tmpTicket.setFiles(_tmpFiles);
            // A found row is wrapped as in findByAccountId, with only the ticket set.
            _result = new FeignTicket();
            _result.setTicket(_tmpTicket);
          } else {
            // With no row the callable returns null. RxRoom wraps the callable in a Maybe, so that
            // run emits nothing and raises no error, and the Flowable stays silent until a later
            // write adds the ticket.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in findByAccountId, the query returns to the pool only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instance has to be supplied from outside; the four
  // converters are built as fields instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
