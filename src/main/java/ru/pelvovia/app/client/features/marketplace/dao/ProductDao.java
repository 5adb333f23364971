/*
 * Room DAO for marketplace_products. The replace overloads return lazy Completables that run
 * replaceInTransaction on the io scheduler once subscribed. Inside one transaction, that method
 * optionally deletes rows by company_id and by product id, then inserts with REPLACE. The queries
 * join marketplace_company_products to list a company's products, optionally narrowed by category
 * or by a LIKE on search_hash, and return FeignProduct rows that carry companyRef and
 * companyCategoryRef.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

@Dao
public abstract class ProductDao {

    /**
     * A single item is wrapped in a list, and both filters are null, so nothing is deleted before
     * the insert.
     */
    public Completable replace(Product item) {
        return Completable.fromAction(() -> replaceInTransaction(Lists.of(new Product[]{item}), null, null)).subscribeOn(Schedulers.io());
    }

    public Completable replace(Product item, Long categoryId) {
        return Completable.fromAction(() -> replaceInTransaction(Lists.of(new Product[]{item}), categoryId, null)).subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Product> items, Long categoryId) {
        return Completable.fromAction(() -> replaceInTransaction(items, categoryId, null)).subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Product> items, Long categoryId, Collection<Long> categories) {
        return Completable.fromAction(() -> replaceInTransaction(items, categoryId, categories)).subscribeOn(Schedulers.io());
    }

    /**
     * Deletes run before the insert so the new rows are not removed, and the transaction makes
     * delete and insert commit together.
     */
    @Transaction
    public void replaceInTransaction(List<Product> items, Long categoryId, Collection<Long> categories) {
        // The categoryId argument is matched against the company_id column.
        if (categoryId != null) this.deleteAllByCategoryId(categoryId);
        // Here the collection is treated as product ids: rows whose id is in it are removed before
        // the new items are written.
        if (categories != null) this.deleteAllByProductId(categories);
        this.insert(items);
    }

    @Query("DELETE FROM marketplace_products WHERE company_id = :categoryId")
    public abstract void deleteAllByCategoryId(Long categoryId);

    @Query("DELETE FROM marketplace_products WHERE id IN (:productIds)")
    public abstract void deleteAllByProductId(Collection<Long> productIds);

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    @Insert(onConflict = REPLACE)
    public abstract Completable insert(Product product);

    @Insert(onConflict = REPLACE)
    public abstract void insert(final List<Product> items);

    /**
     * The join can return a product once per matching link row; GROUP BY p.id collapses those to
     * one row per product, newest id first. Both reference columns echo the arguments back into
     * each FeignProduct.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT p.*, " +
            ":companyId AS companyRef, :categoryId AS companyCategoryRef FROM marketplace_products p " +
            "INNER JOIN marketplace_company_products pm ON p.id = pm.product_id " +
            "WHERE pm.company_id = :companyId AND pm.category_id = :categoryId " +
            "GROUP BY p.id ORDER BY p.id DESC")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<List<FeignProduct>> findCompanyCategoryProducts(Long companyId, Long categoryId);

    /**
     * One-shot Single, not a table-watching Flowable. The pattern is passed to LIKE as given, so
     * the caller supplies wildcards, e.g. "%abc%" to match anywhere.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT p.*, " +
            ":companyId AS companyRef, :categoryId AS companyCategoryRef FROM marketplace_products p " +
            "INNER JOIN marketplace_company_products pm ON p.id = pm.product_id " +
            "WHERE pm.company_id = :companyId AND pm.category_id = :categoryId AND p.search_hash LIKE :pattern " +
            "GROUP BY p.id ORDER BY p.id DESC")
    @RewriteQueriesToDropUnusedColumns
    public abstract Single<List<FeignProduct>> findCompanyCategoryProductsByPatternSingle(Long companyId, Long categoryId, String pattern);

    /**
     * Searches every category of the company, so companyCategoryRef is the constant 0 instead of a
     * category id.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT p.*, " +
            ":companyId AS companyRef, 0 AS companyCategoryRef FROM marketplace_products p " +
            "INNER JOIN marketplace_company_products pm ON p.id = pm.product_id " +
            "WHERE pm.company_id = :companyId AND p.search_hash LIKE :pattern " +
            "GROUP BY p.id ORDER BY p.id DESC")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<List<FeignProduct>> findCompanyProductsByPattern(Long companyId, String pattern);

    /**
     * LEFT JOIN keeps a product that has no link rows, with both references NULL. If it has
     * several link rows, several rows come back and only the first is mapped into the single
     * FeignProduct.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT p.*, pm.company_id AS companyRef, pm.category_id AS companyCategoryRef " +
            "FROM marketplace_products p LEFT JOIN marketplace_company_products pm ON p.id = pm.product_id " +
            "WHERE p.id = :productId")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<FeignProduct> findProduct(Long productId);

}
