/*
 * Room DAO for the marketplace_favorites table. Room generates the abstract queries, while the
 * concrete replace methods run a scoped delete followed by a REPLACE-mode insert inside one
 * transaction, so observers never see the table half replaced. The Completable wrappers run that
 * work only on subscription, on the io scheduler. Deletes cover either the whole table or a list
 * of product ids, and can spare rows whose deleted_at is set.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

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
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;

@Dao
public abstract class FavoriteDao {

    /**
     * The transaction keeps the related rows loaded into each FeignFavorite consistent with the
     * parent rows. The Flowable emits again whenever the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM marketplace_favorites WHERE user_id = :ownerId")
    public abstract Flowable<List<FeignFavorite>> findAllOwnedFavorites(Long ownerId);

    /**
     * The LEFT JOIN still counts favorites that have no matching product row. Only rows with a
     * null deleted_at are counted.
     */
    @Query("SELECT count(*) FROM marketplace_favorites LEFT JOIN marketplace_products ON marketplace_products.id = marketplace_favorites.product_id WHERE marketplace_favorites.deleted_at IS NULL AND user_id = :ownerId")
    public abstract Flowable<Integer> countAllOwnedActualFavorites(Long ownerId);

    @Query("DELETE FROM marketplace_favorites WHERE deleted_at IS NULL")
    public abstract void deleteWithoutDeletedAt();

    @Query("DELETE FROM marketplace_favorites")
    public abstract void deleteAll();

    @Query("DELETE FROM marketplace_favorites WHERE deleted_at IS NULL AND product_id IN (:productIds)")
    public abstract void deleteWithoutDeletedAt(List<Long> productIds);

    @Query("DELETE FROM marketplace_favorites WHERE product_id IN (:productIds)")
    public abstract void deleteAll(List<Long> productIds);

    /**
     * Removes the favorite with this id.
     */
    @Query("DELETE FROM marketplace_favorites WHERE id = :id")
    public abstract void deleteFavoriteById(Long id);

    /**
     * With REPLACE, a row that clashes on a key is removed before the new row is written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(Favorite favorite);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Favorite> favorites);

    @Transaction
    public void replaceInTransaction(
            List<Favorite> favorites,
            List<Long> productsId,
            Boolean replaceAlsoThoseThatWereDeletedAt
    ) {
        // A null list clears the whole table, but an empty list deletes nothing, so the call only
        // inserts. Example: with productsId [5] and the flag false, only rows for product 5 that
        // have a null deleted_at are removed before the insert.
        if (productsId == null) {
            // The Boolean is unboxed here and on the list branch, so it must not be null unless
            // the list is empty.
            if (replaceAlsoThoseThatWereDeletedAt) {
                deleteAll();
            } else {
                deleteWithoutDeletedAt();
            }
        } else if (productsId.size() > 0) {
            if (replaceAlsoThoseThatWereDeletedAt) {
                deleteAll(productsId);
            } else {
                deleteWithoutDeletedAt(productsId);
            }
        }

        insert(favorites);
    }

    @Transaction
    public void replaceSampleInTransaction(List<Favorite> favorites) {
        // All rows without deleted_at go first. Soft-deleted rows are then removed only for
        // products being inserted, and other soft-deleted rows survive. The size check means an
        // empty list never reaches the IN query.
        deleteWithoutDeletedAt();

        if (favorites.size() > 0) {
            deleteAll(Lists.toList(favorites, Favorite::getProductId));
        }

        insert(favorites);
    }

    public Completable replace(List<Favorite> favorites) {
        return Completable
                .fromAction(() -> replaceSampleInTransaction(favorites))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Passing false keeps soft-deleted rows for the listed products.
     */
    public Completable replace(List<Favorite> favorites, List<Long> deleteProductsId) {
        return Completable
                .fromAction(() -> replaceInTransaction(
                        favorites,
                        deleteProductsId,
                        false
                ))
                .subscribeOn(Schedulers.io());
    }

    public Completable replace(Favorite favorite, List<Long> deleteProductsId) {
        return Completable
                .fromAction(() -> replaceInTransaction(
                        Lists.of(favorite),
                        deleteProductsId,
                        false
                ))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The single product id is wrapped in a one-element list, so removal is limited to that
     * product.
     */
    public Completable replace(Favorite favorite, Long deleteProductId, Boolean removeDeletedAt) {
        return Completable
                .fromAction(() -> replaceInTransaction(Lists.of(favorite), Lists.of(deleteProductId), removeDeletedAt))
                .subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Favorite> favorites, List<Long> productsId, Boolean removeDeletedAt) {
        return Completable
                .fromAction(() -> replaceInTransaction(favorites, productsId, removeDeletedAt))
                .subscribeOn(Schedulers.io());
    }

    public Completable deleteById(Long id) {
        return Completable
                .fromAction(() -> deleteFavoriteById(id))
                .subscribeOn(Schedulers.io());
    }

}
