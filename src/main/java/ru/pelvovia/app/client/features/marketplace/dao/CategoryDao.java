/*
 * Keeps stored categories in step with a fresh batch by deleting the categories it supersedes
 * before inserting it. replaceInTransaction collects the parent ids of the incoming categories
 * plus an optional explicit parent. It then flushes the children of those parents and, when any
 * incoming category has no parent, the root categories, and finally inserts the batch. The replace
 * overloads wrap this in a Completable on the io scheduler, so nothing runs until subscription.
 * Subclasses supply the insert, flush and query methods.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;

public abstract class CategoryDao {

    // Flushes the stored categories under every affected parent (and the roots if needed) before inserting
    public void replaceInTransaction(final List<Category> categories,
                                     final Long parentId) {
        boolean flushRootCategory = false;
        final List<Long> parentIds = new ArrayList<>();
        for (final Category category: categories) {
            if(category.getParentId() == null) {
                flushRootCategory = true;
            } else {
                parentIds.add(category.getParentId());
            }
        }

        // The explicit parent is flushed even when the list is empty, so replacing with an empty
        // list under a parent clears its children.
        if (parentId != null) {
            parentIds.add(parentId);
        }

        // The flush is skipped when no ids were collected, and duplicate ids are passed on as
        // collected.
        if (parentIds.size() > 0) {
            flushCategoriesByParentId(parentIds);
        }
        if (flushRootCategory) {
            flushRootCategories();
        }
        insert(categories);
    }

    public Completable replace(final Category product) {
        return Completable.fromAction(() ->replaceInTransaction(Lists.of(product), null))
                .subscribeOn(Schedulers.io());
    }

    public Completable replace(final List<Category> categories) {
        return Completable.fromAction(() ->replaceInTransaction(categories, null))
                .subscribeOn(Schedulers.io());
    }

    public Completable replace(final List<Category> categories,
                               final Long parentId) {
        return Completable.fromAction(() -> replaceInTransaction(categories, parentId))
                .subscribeOn(Schedulers.io());
    }

    public abstract void insert(final List<Category> categories);

    public abstract Completable insert(final Category category);

    public abstract void flushCategoriesByParentId(List<Long> parentIds);

    public abstract Flowable<List<FeignCategory>> findChildrenCategories(List<Long> parentIds);

    public abstract Single<List<FeignCategory>> findChildrenCategoriesByPatternSingle(List<Long> parentIds, String pattern);

    public abstract void flushRootCategories();

    public abstract Flowable<List<FeignCategory>> findRootCategories();
}
