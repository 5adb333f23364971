/*
 * Holds the state behind the category list screen: root categories loaded once when the view model
 * is built, and product search results that are replaced each time the search text changes. Both
 * lists are LiveData holding a Resource that starts as loading and becomes either a success with
 * data or the error mapped by the matching service. Injection has to finish before the constructor
 * subscribes to the repository. Favorites calls are subscribed without handlers and kept in the
 * shared CompositeDisposable, which onCleared disposes.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.categories;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

public class CategoryListViewModel extends ViewModel {
    @Inject
    protected CategoryRepository categoryRepository;

    public CategoryRepository getCategoryRepository() {
        return this.categoryRepository;
    }

    @Inject
    protected ProductRepository productRepository;

    public ProductRepository getProductRepository() {
        return this.productRepository;
    }

    @Inject
    protected MarketplaceCategoriesService marketplaceCategoriesService;

    public MarketplaceCategoriesService getMarketplaceCategoriesService() {
        return this.marketplaceCategoriesService;
    }

    @Inject
    protected MarketplaceProductService marketplaceProductService;

    public MarketplaceProductService getMarketplaceProductService() {
        return this.marketplaceProductService;
    }

    @Inject
    protected FavoritesRepository favoritesRepository;

    public FavoritesRepository getFavoritesRepository() {
        return this.favoritesRepository;
    }

    /**
     * Starts as loading rather than null, so the fragment falls into neither SUCCESS branch and
     * keeps its preloader visible until the first result arrives.
     */
    protected final MutableLiveData<Resource<List<FeignCategory>>> categories = new MutableLiveData<>(Resource.loading());

    protected final MutableLiveData<Resource<List<FeignProduct>>> products = new MutableLiveData<>(Resource.loading());

    protected final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Held apart from the composite so that a new search can cancel just the previous query.
     */
    protected Disposable search;

    protected String searchText = "";

    protected Boolean isSearch = false;

    public CategoryListViewModel() {
        super();
        // Must run before the subscription below, which reads categoryRepository and
        // marketplaceCategoriesService.
        App.getInstance().getAppComponent().inject(this);
        // The error path turns the throwable into a Resource through the categories service, so
        // observers always get a Resource and never an exception.
        this.disposable.add(this.categoryRepository.getRootCategories()
                .subscribe(
                        (e) -> this.categories.setValue(Resource.success(e)),
                        (e) -> this.categories.setValue(this.marketplaceCategoriesService.parseError(e).toResource())
                ));
    }

    public MutableLiveData<Resource<List<FeignCategory>>> getCategories() {
        return this.categories;
    }

    public MutableLiveData<Resource<List<FeignProduct>>> getProducts() {
        return this.products;
    }

    public CompositeDisposable getDisposable() {
        return this.disposable;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public Boolean getIsSearch() {
        return this.isSearch;
    }

    public Disposable getSearch() {
        return this.search;
    }

    public void search(String searchText) {
        // Compares with the stored, already cleaned text, not the last raw input: with "tea"
        // stored, " tea " differs, is cleaned back to "tea" and restarts the same query.
        if(!Objects.equals(searchText, this.searchText)) {
            // Removes every '%' from the input, so the only '%' in the pattern is the one appended
            // below; "50% off " becomes "50 off" and the pattern "50 off%".
            this.searchText = searchText.replaceAll("%", "").trim();
            this.isSearch = !this.searchText.isEmpty();
            // Empty text leaves search mode: the pending query is cancelled and an empty success
            // list is published, so old results do not linger while the fragment goes back to
            // showing categories.
            if(!this.isSearch) {
                if(this.search != null) {
                    this.search.dispose();
                }
                this.products.setValue(Resource.success(new ArrayList<>()));
                return;
            }
            // Cancelling the earlier query first keeps a slower, older response from overwriting
            // newer results.
            if(this.search != null) {
                this.search.dispose();
            }
            String pattern = this.searchText + "%";
            this.search = this.productRepository.searchProductsByCompanyIdAndPattern(Preferences.getCompanyId(), pattern)
                    .subscribe(
                            (r) -> this.products.setValue(Resource.success(r)),
                            (e) -> this.products.setValue(this.marketplaceProductService.parseError(e).toResource())
                    );
        }
    }

    /**
     * Completion and errors are not observed; the subscription is kept only so onCleared can
     * cancel it.
     */
    public void addProductToFavorite(Identifiable product) {
        this.disposable.add(this.favoritesRepository.addProductToFavorite(product).subscribe());
    }

    public void deleteFromFavorites(Identifiable favorite) {
        this.disposable.add(this.favoritesRepository.deleteFromFavorites(favorite).subscribe());
    }

    @Override
    protected void onCleared() {
        // Cancels the root-category load and any favorites calls still running in the composite.
        this.disposable.dispose();
    }
}
