/*
 * Writes marketplace customers through RoomDatabase. insert stores a whole list with INSERT OR
 * REPLACE in one transaction. replaceInTransaction runs the parent class's replace logic inside a
 * transaction, so all of its statements commit or roll back together.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.pelvovia.app.client.features.marketplace.entities.Customer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl extends CustomerDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; because the statement is INSERT OR
  // REPLACE, a customer whose key already exists overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `marketplace_customers` (`id`,`avatar`,`surname`,`name`,`patronymic`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text; each null field is
        // stored as SQL NULL rather than skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPatronymic());
        }
      }
    };
  }

  @Override
  public void insert(final List<Customer> customers) {
    // Room's check that the caller is not inside a suspending transaction, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    // Every customer in the list is written in one transaction, so an exception on any row rolls
    // back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Customer> customers) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because this class needs no type converters for the customer columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
