/*
 * Loads and holds, for one parent category, the child categories and the company's products in
 * that category as two LiveData values that start in the loading state. init fetches both once per
 * category id, and search re-queries both with a prefix pattern inside the loaded category. Each
 * result, or each parsed error, replaces the matching LiveData value. All subscriptions, favorite
 * writes included, go into one CompositeDisposable that is disposed when the model is cleared. The
 * app component fills the dependencies from the constructor.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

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

public class SubcategoryListViewModel extends ViewModel
{
    @Inject protected ProductRepository productRepository;
    @Inject protected MarketplaceProductService marketplaceProductService;
    @Inject protected CategoryRepository categoryRepository;
    @Inject protected MarketplaceCategoriesService marketplaceCategoriesService;
    @Inject protected FavoritesRepository favoritesRepository;

    /**
     * Starting as loading lets observers show the preloader before any request returns.
     */
    protected final MutableLiveData<Resource<List< FeignProduct >>> products = new MutableLiveData<>(Resource.loading());
    protected final MutableLiveData<Resource<List< FeignCategory >>> categories = new MutableLiveData<>(Resource.loading());

    protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Null until init runs; it guards against reloading the same category and scopes every search.
     */
    private Long loadedCategoryId;
    /**
     * Last pattern passed to search, kept without the wildcard; null until the first search.
     */
    private String searchText;

    public ProductRepository getProductRepository()
    {
        return productRepository;
    }

    public MarketplaceProductService getMarketplaceProductService()
    {
        return marketplaceProductService;
    }

    public CategoryRepository getCategoryRepository()
    {
        return categoryRepository;
    }

    public MarketplaceCategoriesService getMarketplaceCategoriesService()
    {
        return marketplaceCategoriesService;
    }

    public FavoritesRepository getFavoritesRepository()
    {
        return favoritesRepository;
    }

    public SubcategoryListViewModel()
    {
        // Fills the @Inject fields at construction, so they are set before init or search can be
        // called.
        App.getInstance().getAppComponent().inject(this);
    }

    public MutableLiveData<Resource<List<FeignProduct>>> getProducts()
    {
        return products;
    }

    public MutableLiveData<Resource<List<FeignCategory>>> getCategories()
    {
        return categories;
    }

    public CompositeDisposable getDisposable()
    {
        return disposable;
    }

    public Long getLoadedCategoryId()
    {
        return loadedCategoryId;
    }

    public String getSearchText()
    {
        return searchText;
    }

    public void init(Long categoryId)
    {
        // An id equal to the loaded one, for example 5 after init(5), does nothing, so calling
        // init from each onCreateView does not refetch.
        if (!Objects.equals(categoryId, loadedCategoryId))
        {
            // The categories query is built before the inline assignment in the products call sets
            // loadedCategoryId, and both use the passed id. LiveData.setValue must run on the main
            // thread, so these callbacks have to be delivered there.
            disposable.addAll(
                    categoryRepository.getChildrenCategories(categoryId).subscribe(
                            cats -> categories.setValue(Resource.success(cats)),
                            error -> categories.setValue(marketplaceCategoriesService.parseError(error).toResource())
                    ),

                    productRepository.getProductsByCompanyIdAndCategoryId(Preferences.getCompanyId(), this.loadedCategoryId = categoryId).subscribe(
                            prds -> products.setValue(Resource.success(prds)),
                            error -> products.setValue(marketplaceProductService.parseError(error).toResource())
                    )
            );
        }
    }

    public void search(String pattern)
    {
        // Repeating the current pattern does nothing. search reads loadedCategoryId, so it expects
        // init to have run first.
        if (!Objects.equals(pattern, searchText))
        {
            searchText = pattern;

            // prefix match for the SQL LIKE queries
            pattern += "%";

            // Example: the pattern "tea" is stored as searchText "tea" and queried as "tea%". The
            // results replace the LiveData values the same way init's do.
            disposable.addAll(
                    categoryRepository.searchCategoriesByPatternSingle(
                            loadedCategoryId,
                            pattern
                    ).subscribe(
                            cats -> categories.setValue(Resource.success(cats)),
                            error -> categories.setValue(marketplaceCategoriesService.parseError(error).toResource())
                    ),

                    productRepository.searchProductsByCompanyIdAndCategoryIdAndPatternSingle(
                            Preferences.getCompanyId(),
                            loadedCategoryId,
                            pattern
                    ).subscribe(
                            prds -> products.setValue(Resource.success(prds)),
                            error -> products.setValue(marketplaceProductService.parseError(error).toResource())
                    )
            );
        }
    }

    public void addProductToFavorite(Identifiable product)
    {
        // Subscribed with no callbacks, since only the repository's side effect matters; the
        // subscription is kept so onCleared can dispose it if it is still running.
        disposable.add(
                favoritesRepository.addProductToFavorite(product).subscribe()
        );
    }

    public void deleteFromFavorites(Identifiable favorite)
    {
        disposable.add(
                favoritesRepository.deleteFromFavorites(favorite).subscribe()
        );
    }

    @Override
    protected void onCleared()
    {
        // Disposing stops pending requests, so no callback writes to the LiveData after the model
        // is gone.
        disposable.dispose();
    }
}
