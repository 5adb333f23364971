/*
 * Stores reviews in marketplace_reviews and reads them back as FeignReview through reference
 * tables. The public methods return lazy Completables that run the transactional methods on the io
 * scheduler. The company and product variants first delete existing rows by company_id or
 * entity_id. They then call replaceInTransaction, which adds each review's direct answers and
 * inserts everything with REPLACE. The queries join marketplace_reviews_reference, and for product
 * lookups also the product and performer reference tables, grouping by review id.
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

@Dao
public abstract class ReviewDao {

    public Completable replaceCompanyReview(List<Review> reviews, Long companyId) {
        return Completable.fromAction(() -> replaceCompanyReviewInTransaction(reviews, companyId)).subscribeOn(Schedulers.io());
    }

    public Completable replaceProductReview(List<Review> reviews, Long productId) {
        return Completable.fromAction(() -> replaceProductReviewTransaction(reviews, productId)).subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Review> items) {
        return Completable.fromAction(() -> replaceInTransaction(items)).subscribeOn(Schedulers.io());
    }

    public Completable replace(final Review item) {
        return Completable.fromAction(() -> replaceInTransaction(Lists.of(new Review[]{item}))).subscribeOn(Schedulers.io());
    }

    /**
     * The nested replaceInTransaction joins this transaction, so the delete and the re-insert
     * commit together.
     */
    @Transaction
    public void replaceCompanyReviewInTransaction(Collection<Review> items, Long companyId) {
        if (companyId != null) this.deleteByCompanyId(companyId);
        this.replaceInTransaction(items);
    }

    @Transaction
    public void replaceProductReviewTransaction(Collection<Review> items, Long productId) {
        // The productId argument is compared with the entity_id column.
        if (productId != null) this.deleteByProductId(productId);
        this.replaceInTransaction(items);
    }

    /**
     * Answers are gathered one level deep: reviews with 3 and 1 answers add 4 rows, and answers of
     * answers are not collected. getAnswers() must not return null, since addAll throws on it.
     */
    @Transaction
    public void replaceInTransaction(Collection<Review> items) {
        final List<Review> reviews = new ArrayList<>();
        for (final Review review : items) {
            reviews.addAll(review.getAnswers());
        }
        // Reviews and collected answers are combined by Lists.toMerge and written in one REPLACE
        // insert, so any row with an existing id is overwritten.
        this.insert(Lists.toMerge(items, reviews));
    }

    @Query("DELETE FROM marketplace_reviews WHERE company_id = :companyId")
    public abstract void deleteByCompanyId(Long companyId);

    @Query("DELETE FROM marketplace_reviews WHERE entity_id = :productId")
    public abstract void deleteByProductId(Long productId);

    /**
     * The companyId argument is matched against company_id in one join and performer_id in the
     * other, and is also echoed as companyReference. GROUP BY r.id collapses the rows those joins
     * multiply into one per review.
     */
    @Transaction
    @Query("SELECT DISTINCT r.*, r.id AS reviewRef, " +
            "rm.entity_id AS entityReference, rm.entity_type AS entityReferenceType, " +
            ":companyId AS companyReference FROM marketplace_reviews r " +
            "LEFT JOIN marketplace_reviews_reference rm ON r.id = rm.review_id " +
            "LEFT JOIN marketplace_product_review_reference cm ON cm.company_id = :companyId AND cm.review_id = r.id " +
            "LEFT JOIN marketplace_performer_review_reference pm ON pm.performer_id = :companyId AND pm.review_id = r.id " +
            "WHERE rm.entity_id = :entityId AND rm.entity_type = :entityType " +
            "GROUP BY r.id")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<List<FeignReview>> findReviewsByCompanyIdAndEntityType(Long companyId, String entityType, Long entityId);


    /**
     * A review is included if either the product or the performer reference table links it to
     * productId; companyReference is fixed at 0, and the newest review comes first.
     */
    @Transaction
    @Query("SELECT DISTINCT r.*, r.id AS reviewRef, 0 AS companyReference, " +
            "rm.entity_id AS entityReference, rm.entity_type AS entityReferenceType FROM marketplace_reviews r " +
            "    LEFT JOIN marketplace_reviews_reference rm ON r.id = rm.review_id " +
            "    LEFT JOIN marketplace_product_review_reference cm ON cm.review_id = r.id " +
            "    LEFT JOIN marketplace_performer_review_reference pm ON pm.review_id = r.id" +
            "    WHERE (cm.product_id = :productId OR pm.product_id = :productId) GROUP BY r.id ORDER BY r.id DESC")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<List<FeignReview>> findProductReviewById(Long productId);

    /**
     * The type test sits in the ON clause, but WHERE then requires rm.entity_id, so reviews
     * without a reference of that type drop out. Without GROUP BY, a review linked more than once
     * can appear more than once.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT r.*, r.id AS reviewRef, rm.entity_type AS entityReferenceType, 0 AS companyReference, " +
            "rm.entity_id AS entityReference FROM marketplace_reviews r " +
            "LEFT JOIN marketplace_reviews_reference rm ON r.id = rm.review_id AND rm.entity_type = :type " +
            "WHERE rm.entity_id = :entityReference")
    @RewriteQueriesToDropUnusedColumns
    public abstract Flowable<List<FeignReview>> findProductReviewsByProductId(Long entityReference, Long type);

    /**
     * REPLACE overwrites any review or answer whose id already exists.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insert(final Collection<Review> items);
}
