/*
 * Keeps the local category store in step with the marketplace categories service, and serves
 * category lists from that store. Each of the two list methods starts a background refresh: it
 * fetches one level, then fetches all of that level's children in a single request through
 * fetchChildren, then writes the level. It then returns a DAO stream right away, so callers always
 * read from the local store and never from the response itself. Search reads only the store. Each
 * public method's stream subscribes on the IO scheduler and delivers on the Android main thread.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;

public class CategoryRepository {
    @Inject
    protected CategoryDao categoryDao;
    @Inject
    protected MarketplaceCategoriesService marketplaceCategoriesService;

    @Inject
    protected StorageCommonService storageCommonService;
    @Inject
    protected ProductDao productDao;

    @Inject
    public CategoryRepository() {

    }

    /**
     * Stores the children of all given parents with one request; for parents with ids 3 and 7, the
     * filter is built from [3, 7]. An empty list completes at once with no network call, so
     * callers can chain this without checking the list first.
     */
    private Completable fetchChildren(List<Category> parents) {
        if (parents.size() > 0) {
            return this.marketplaceCategoriesService.getCategoriesByParent(
                            NoodleRestHelper.getFilterByParentIds(
                                    Lists.toList(parents, Category::getId)
                            )
                    )
                    .flatMapCompletable(page -> this.categoryDao.replace(page.getContent()));
        }
        return Completable.complete();
    }

    public Flowable<List<FeignCategory>> getRootCategories() {
        // Children are written before the roots because andThen re-emits the parent list only once
        // fetchChildren completes. If fetching the children fails, the error ends the chain and
        // the roots are not written.
        this.marketplaceCategoriesService.getRootCategories()
                .map(NoodleRestPage::getContent)
                .flatMap(parents -> fetchChildren(parents).andThen(Single.just(parents)))
                .flatMapCompletable(this.categoryDao::replace)
                .subscribe();
        return this.categoryDao.findRootCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<FeignCategory>> getChildrenCategories(Long parentId) {
        // Runs the same refresh as the roots, but selects the level with a tree-id filter on
        // parentId and stores it with the parentId overload of replace.
        this.marketplaceCategoriesService.getCategoriesByParent(
                        NoodleRestHelper.getFilterByTreeId(parentId)
                ).map(NoodleRestPage::getContent)
                .flatMap(parents -> fetchChildren(parents).andThen(Single.just(parents)))
                .flatMapCompletable(categories -> this.categoryDao.replace(categories, parentId))
                .subscribe();

        return this.categoryDao.findChildrenCategories(Lists.of(parentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<FeignCategory>> searchCategoriesByPatternSingle(Long parentId, String pattern) {
        // Looks up categories under a single parent in the local store only. No refresh is
        // started, so results show whatever earlier refreshes stored.
        return this.categoryDao.findChildrenCategoriesByPatternSingle(Lists.of(parentId), pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
