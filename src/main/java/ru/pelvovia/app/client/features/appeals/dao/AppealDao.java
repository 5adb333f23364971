/*
 * Room data access for appeals. Room implements the abstract queries, while the concrete helpers
 * wrap single or bulk writes in transactions and return them as Completables that run on the io
 * scheduler. A bulk replace clears one account's rows before inserting, and reads arrive as
 * Flowables of FeignAppeal relations.
 */
package ru.pelvovia.app.client.features.appeals.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;

@Dao
public abstract class AppealDao {

  @Transaction
  public void insertInTransaction(Appeal ticket) {
    // Routes a single appeal through the list insert, so it follows the same REPLACE conflict
    // rule.
    insert(Lists.of(new Appeal[]{ticket}));
  }

  public Completable replace(Appeal appeal) {
    return Completable.fromAction(() -> insertInTransaction(appeal)).subscribeOn(Schedulers.io());
  }

  @Transaction
  public void replaceInTransaction(List<Appeal> tickets, Long accountId) {
    // If the insert throws, the transaction rolls back this delete, so the account keeps its
    // previous appeals.
    deleteAllByAccountId(accountId);
    insert(tickets);
  }

  public Completable replace(List<Appeal> appeals, Long accountId) {
    return Completable.fromAction(() -> replaceInTransaction(appeals, accountId))
        .subscribeOn(Schedulers.io());
  }

  @Query("DELETE FROM appeals WHERE account_id = :accountId")
  public abstract void deleteAllByAccountId(Long accountId);

  @Transaction
  @Query("SELECT * FROM appeals WHERE account_id = :accountId OR account_id IS NULL ORDER BY createdAt DESC")
  public abstract Flowable<List<FeignAppeal>> findByAccountId(Long accountId);

  @Query("SELECT * FROM appeals WHERE id = :id")
  public abstract Flowable<FeignAppeal> findById(Long id);

  @Query("UPDATE appeals SET rate = :rating WHERE id = :appealId")
  public abstract Completable rateAppeal(Long appealId, Integer rating);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract Completable insert(Appeal appeal);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(List<Appeal> appeals);
}
