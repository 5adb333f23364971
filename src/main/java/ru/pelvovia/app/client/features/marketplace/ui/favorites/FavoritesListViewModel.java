/*
 * Keeps the current user's favorites as LiveData and sends add and remove requests through
 * FavoritesRepository. The constructor injects the dependencies, starts a fetch and subscribes to
 * the favorites stream. Successful lists become success Resources, and errors are converted by
 * MarketplaceProductService.parseError. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes, so requests started from the fragment end with the view model.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;

public class FavoritesListViewModel extends ViewModel {
    @Inject protected FavoritesRepository favoritesRepository;
    @Inject protected MarketplaceProductService marketplaceProductService;

    public FavoritesRepository getFavoritesRepository() { return favoritesRepository; }
    public MarketplaceProductService getMarketplaceProductService() { return marketplaceProductService; }

    /**
     * Starts as loading, so an observer gets a value before the repository's first emission.
     */
    protected final MutableLiveData<Resource<List<FeignFavorite>>> favorites = new MutableLiveData<>(Resource.loading());
    protected final CompositeDisposable disposable = new CompositeDisposable();

    public FavoritesListViewModel() {
        // Must run before the subscriptions, because both injected fields are used below.
        App.getInstance().getAppComponent().inject(this);
        // Nothing from the fetch stream is read here. The list reaches favorites only through the
        // second subscription.
        disposable.addAll(
                favoritesRepository
                        .fetchAllCurrentUserFavorites()
                        .subscribe(),
                favoritesRepository
                        .getAllCurrentUserFavorites()
                        .subscribe(
                                (value) -> favorites.setValue(Resource.success(value)),
                                ex -> favorites.setValue(marketplaceProductService.parseError(ex).toResource())
                        )
        );
    }

    public MutableLiveData<Resource<List<FeignFavorite>>> getFavorites() {
        return favorites;
    }

    public CompositeDisposable getDisposable() { return disposable; }

    // Запросы

    public void addProductToFavorite(Identifiable product) {
        // The request's subscription is kept in the shared composite, so onCleared cancels it if
        // it is still running.
        disposable.add(
                favoritesRepository
                        .addProductToFavorite(product)
                        .subscribe()
        );
    }

    public void deleteFromFavorites(Identifiable favorite) {
        disposable.add(
                favoritesRepository.deleteFromFavorites(favorite)
                        .subscribe()
        );
    }

    public void deleteFavorite(iFullFavoriteInfoContains favorite) {
        disposable.add(
                favoritesRepository.deleteFavorite(favorite)
                        .subscribe()
        );
    }

    @Override
    protected void onCleared() {
        // Cancels the fetch, the favorites stream and any pending add or delete requests.
        disposable.dispose();
    }
}
