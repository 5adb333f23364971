/*
 * Mirrors the current user's marketplace favorites between the favorites service and the local
 * FavoriteDao. The user-scoped methods use the profile id read from Preferences at the moment the
 * method is called. Server-backed methods call the service and then write its result into the DAO;
 * their returned stream subscribes on the IO scheduler and delivers on the main thread. Read
 * methods return DAO streams directly. Product details for favorites are pulled through
 * ProductRepository, which is reached through a Provider.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;

public class FavoritesRepository {
    @Inject
    protected FavoriteDao favoriteDao;
    @Inject
    protected MarketplaceFavoritesService marketplaceFavoritesService;
    @Inject
    protected Provider<ProductRepository> productRepository;

    @Inject
    public FavoritesRepository() {

    }


    /**
     * Favorites are written only after fetchProductsByIds completes for their product ids, so a
     * failed product fetch leaves the stored favorites untouched. For favorites of products 12 and
     * 40, the product fetch receives [12, 40].
     */
    public Completable fetchAllCurrentUserFavorites() {
        return this.marketplaceFavoritesService.findFavoritesByFilter(
                        NoodleRestHelper.getFilterForUserId(
                                Preferences.getProfileId()
                        )
                )
                .map(NoodleRestPage::getContent)
                .flatMap(
                        items -> this.productRepository.get().fetchProductsByIds(
                                Lists.toList(items, Favorite::getProductId)
                        ).andThen(Single.just(items))
                )
                .flatMapCompletable(this.favoriteDao::replace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads from the store only and starts no refresh; the list reflects whatever the last fetch,
     * add or delete wrote for this profile.
     */
    public Flowable<List<FeignFavorite>> getAllCurrentUserFavorites() {
        return this.favoriteDao.findAllOwnedFavorites(Preferences.getProfileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts a fire-and-forget refresh, ordered by descending id with count(100L), whose page
     * replaces the stored favorites. It then returns the count the DAO reports for the profile,
     * whether or not the refresh has finished.
     */
    public Flowable<Integer> countAllCurrentUserActualFavorites() {
        this
                .marketplaceFavoritesService.findFavoritesByFilter(
                        NoodleRestHelper.getFilterForUserId(
                                Preferences.getProfileId()
                        ).order(order -> order.by("DESC").fields("id")).count(100L)
                )
                .map(NoodleRestPage::getContent)
                .flatMapCompletable(this.favoriteDao::replace)
                .subscribe();

        return this.favoriteDao.countAllOwnedActualFavorites(Preferences.getProfileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable addProductToFavorite(Identifiable identifiable) {
        // The service receives the identifiable's id as a product id. The favorite it returns is
        // stored with that id and the flag true.
        return this.marketplaceFavoritesService.addProductToFavorites(identifiable.getId())
                .flatMapCompletable(
                        favorite -> this
                                .favoriteDao
                                .replace(favorite, identifiable.getId(), true)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteFromFavorites(Identifiable identifiable) {
        // The returned favorite is inserted in its withDeleted() form rather than removed by id.
        return this.marketplaceFavoritesService.deleteProductFromFavorites(identifiable.getId())
                .flatMapCompletable(favorite ->
                        this.favoriteDao.insert(favorite.withDeleted())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteFavorite(Identifiable identifiable) {
        // Removes the stored row with this id from the local store only. No service call is made,
        // so the server's copy is not affected.
        return this.favoriteDao.deleteById(identifiable.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
