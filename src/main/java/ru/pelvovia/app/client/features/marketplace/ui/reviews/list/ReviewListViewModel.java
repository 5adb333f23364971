/*
 * Keeps review list state across view recreation. initForProduct and initForPerformer subscribe to
 * ReviewRepository and write either Resource.success or the parsed error into reviews, which
 * starts in the loading state. Subscriptions gather in disposable until onCleared. The collapsed
 * map holds a toggle per review id, and the dependencies are injected in the constructor, before
 * any init call can use them.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

public class ReviewListViewModel extends ViewModel {
    /**
     * The last requested ids, tracked separately for products and performers, so repeating a
     * request for the same id does not subscribe again.
     */
    protected Long loadedEntityId;
    protected Long loadedPerformerId;
    @Inject
    protected MarketplaceReviewService marketplaceReviewService;
    @Inject
    protected ReviewRepository reviewRepository;
    /**
     * Starting as loading makes the observer show the preloader before the first result arrives.
     */
    protected final MutableLiveData<Resource<List<FeignReview>>> reviews = new MutableLiveData<>(Resource.loading());
    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected Map<Long, Boolean> collapsed = new HashMap<>();

    public ReviewRepository getReviewRepository() {
        return reviewRepository;
    }

    public MarketplaceReviewService getMarketplaceReviewService() {
        return marketplaceReviewService;
    }

    public ReviewListViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public MutableLiveData<Resource<List<FeignReview>>> getReviews() {
        return reviews;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public Long getLoadedEntityId() {
        return loadedEntityId;
    }

    public Long getLoadedPerformerId() {
        return loadedPerformerId;
    }

    public Map<Long, Boolean> getCollapsed() {
        return collapsed;
    }

    public void initForProduct(Long entityId) {
        // Objects.equals also covers the first call, when loadedEntityId is still null. The id is
        // stored inside the repository call, before the subscription, so a second call with that
        // id is skipped even while the first load is still pending.
        if (!Objects.equals(entityId, this.loadedEntityId)) {
            this.disposable.add(
                    this.reviewRepository
                            .getReviewsByEntityId(this.loadedEntityId = entityId)
                            .subscribe(
                                    list -> this.reviews.setValue(Resource.success(list)),
                                    error -> this.reviews.setValue(marketplaceReviewService.parseError(error).toResource())
                            )
            );
        }
    }

    public void initForPerformer(Long performerId) {
        if (!Objects.equals(performerId, this.loadedPerformerId)) {
            this.disposable.add(
                    this.reviewRepository
                            .getReviewsByCompanyId(this.loadedPerformerId = performerId)
                            .subscribe(
                                    list -> this.reviews.setValue(Resource.success(list)),
                                    error -> this.reviews.setValue(marketplaceReviewService.parseError(error).toResource())
                            )
            );
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads from writing into reviews after the model is cleared.
        this.disposable.dispose();
    }

    /**
     * An id that is absent is stored as false, and later calls flip the stored value. For id 7:
     * the first call returns false, the second true, the third false.
     */
    public Boolean collapse(Long id) {
        Boolean status = this.collapsed.get(id);

        if (status != null) {
            this.collapsed.put(id, !status);
        } else {
            this.collapsed.put(id, false);
        }

        return this.collapsed.get(id);
    }
}
