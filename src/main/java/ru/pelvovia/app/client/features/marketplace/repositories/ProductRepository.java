/*
 * Loads marketplace products from the product service into the local product table, together with
 * their performers, and serves products to the UI from the product DAO. Each fetch stores the
 * performers for the products' company ids before it stores the products. Most read methods start
 * a fetch in the background and return the local DAO stream straight away. The pattern search
 * delays its fetch through the handler and callback support of BasePostCbContainsRepository.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.products.payloads.ProductAppealMutatorDTO;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.common.base.repositories.BasePostCbContainsRepository;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

public class ProductRepository extends BasePostCbContainsRepository {

    @Inject
    protected PerformerDao performerDao;
    @Inject
    protected ProductDao productDao;
    @Inject
    protected MarketplaceProductService marketplaceProductService;
    @Inject
    protected MarketplacePerformersService marketplacePerformersService;
    @Inject
    protected StorageCommonService storageCommonService;
    @Inject
    protected Provider<FavoritesRepository> favoritesRepository;


    @Inject
    public ProductRepository() {

    }

    /**
     * Collects the companyId of each product and fetches performers with those ids, replacing them
     * in the performer table. No schedulers are set here, so this runs inside the caller's chain.
     */
    public Completable fetchPerformers(List<Product> products) {

        return marketplacePerformersService.fetchPerformersById(NoodleRestHelper.getFilterByEntityIds(Lists.toList(products, Product::getCompanyId))).flatMapCompletable(page -> performerDao.replace(page.getContent()));
    }

    /**
     * The Completable finishes only after both performers and products are stored. The requested
     * ids are passed to productDao.replace along with the fetched products.
     */
    public Completable fetchProductsByIds(Collection<Long> ids) {

        return marketplaceProductService.list(NoodleRestHelper.getFilterByEntityIds(ids))
                .map(NoodleRestPage::getContent)
                .flatMap(products -> fetchPerformers(products).andThen(Single.just(products)))
                .flatMapCompletable(products -> productDao.replace(products, null, ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetched products are stored under categoryId. The returned local stream selects by both
     * company and category and does not wait for the fetch.
     */
    public Flowable<List<FeignProduct>> getProductsByCompanyIdAndCategoryId(Long companyId, Long categoryId) {

        marketplaceProductService.list(NoodleRestHelper.getFilterByCompanyIdAndCategoryId(categoryId))
                .map(NoodleRestPage::getContent)
                .flatMap(products -> fetchPerformers(products).andThen(Single.just(products)))
                .flatMapCompletable(products -> productDao.replace(products, categoryId))
                .subscribe();

        return productDao.findCompanyCategoryProducts(companyId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<FeignProduct>> searchProductsByCompanyIdAndPattern(Long companyId, String pattern) {

        // The fetch is wrapped as a callback under the key "search" and runs only when the handler
        // fires it 1500 ms later. The local pattern query is returned at once, so products from
        // the network reach the store after that delay.
        Runnable callback = createCallbackAndFlush("search", () -> marketplaceProductService
                .list(NoodleRestHelper.getFilterByNamePattern(pattern))
                .map(NoodleRestPage::getContent)
                .flatMap(products -> fetchPerformers(products).andThen(Single.just(products)))
                .flatMapCompletable(products -> productDao.replace(products, null))
                .subscribe());

        handler.postDelayed(callback, 1500);

        return productDao.findCompanyProductsByPattern(companyId, pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads only the local table with no network fetch, and emits a single list.
     */
    public Single<List<FeignProduct>> searchProductsByCompanyIdAndCategoryIdAndPatternSingle(Long companyId, Long categoryId, String pattern) {

        return productDao
                .findCompanyCategoryProductsByPatternSingle(companyId, categoryId, pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fetched product is stored with Lists.of(id) as the requested ids, the same way
     * fetchProductsByIds handles a one-element collection.
     */
    public Flowable<FeignProduct> getProductById(Long id) {
        marketplaceProductService
                .list(NoodleRestHelper.getFilterByEntityId(id))
                .map(NoodleRestPage::getContent)
                .flatMap(products -> fetchPerformers(products).andThen(Single.just(products)))
                .flatMapCompletable(products -> productDao.replace(products, null, Lists.of(id)))
                .subscribe();

        return productDao.findProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the comment as an appeal on the given review; nothing is stored locally.
     */
    public Completable appeal(Long reviewId, String comment) {

        return marketplaceProductService
                .addAppeal(reviewId, ProductAppealMutatorDTO.builder().comment(comment).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
