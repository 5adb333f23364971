/*
 * Holds the product details screen's state across view recreation. It loads a product and its
 * reviews for one id through injected repositories, publishes them as Resource LiveData, and keeps
 * per-key collapsed flags. Both LiveData start as loading, so observers show the preloader before
 * any result. A success replaces a value with data, and a failure with the error parsed by the
 * matching service. All subscriptions sit in one CompositeDisposable that is disposed when the
 * view model is cleared.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

public class ProductDetailsViewModel extends ViewModel {
    @Inject
    @Named("providedCrmPicasso") protected Picasso picasso;
    @Inject protected ProductRepository productRepository;
    @Inject protected MarketplaceProductService marketplaceProductService;
    @Inject protected ReviewRepository reviewRepository;
    @Inject protected MarketplaceReviewService marketplaceReviewService;

    protected CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The initial loading value is delivered to the first observer as soon as it attaches.
     */
    protected final MutableLiveData<Resource<FeignProduct>> product = new MutableLiveData<>(Resource.loading());
    protected final MutableLiveData<Resource<List<FeignReview>>> reviews = new MutableLiveData<>(Resource.loading());
    /**
     * Null until init, so the first init with any id starts loading.
     */
    protected Long id = null;

    public Picasso getPicasso() {
        return picasso;
    }

    public ProductRepository getProductRepository() {
        return productRepository;
    }

    public MarketplaceProductService getMarketplaceProductService() {
        return marketplaceProductService;
    }

    public ReviewRepository getReviewRepository() {
        return reviewRepository;
    }

    public MarketplaceReviewService getMarketplaceReviewService() {
        return marketplaceReviewService;
    }

    public Long getId() {
        return id;
    }

    public Map<Long, Boolean> getCollapsed() {
        return collapsed;
    }

    /**
     * Collapse flags by key; an absent key counts as collapsed. The product description uses key
     * -1.
     */
    protected Map<Long, Boolean> collapsed = new HashMap<>();

    public ProductDetailsViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<FeignProduct>> getProduct() {
        return product;
    }

    public MutableLiveData<Resource<List<FeignReview>>> getReviews() {
        return reviews;
    }

    /**
     * Loads only when the id differs from the last one, so a repeated init with the same id after
     * view recreation does not refetch. Results are written with setValue, which LiveData accepts
     * only on the main thread, so these callbacks must arrive there. Reviews are requested with
     * the id and 1L.
     */
    public void init(Long id) {
        if (!Objects.equals(this.id, id)) {
            this.id = id;
            disposable.addAll(
                    productRepository.getProductById(id).subscribe(
                            product -> this.product.setValue(Resource.success(product)),
                            e -> this.product.setValue(marketplaceProductService.parseError(e).toResource())
                    ),
                    reviewRepository.getReviewsByEntityId(id, 1L).subscribe(
                            list -> reviews.setValue(Resource.success(list)),
                            e -> reviews.setValue(marketplaceReviewService.parseError(e).toResource())
                    )
            );
        }
    }

    /**
     * Returns true for a key that was never toggled.
     */
    public Boolean isCollapsed(Long id) {
        if (collapsed.containsKey(id)) {
            return collapsed.get(id);
        } else {
            return true;
        }
    }

    /**
     * Toggles the flag; an absent key, which reads as collapsed, becomes false. For example, -1
     * goes absent → false → true over two calls, and the new value is returned.
     */
    public Boolean collapse(Long id) {
        final Boolean current = collapsed.get(id);

        if (current != null) {
            collapsed.put(id, !current);
        } else {
            collapsed.put(id, false);
        }

        return collapsed.get(id);
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads, so their callbacks no longer write into the LiveData
        // after clearing.
        disposable.dispose();
    }
}
