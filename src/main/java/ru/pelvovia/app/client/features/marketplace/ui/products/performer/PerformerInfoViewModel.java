/*
 * Holds the performer screen's state across view recreation. init fetches one performer and its
 * reviews through the injected repositories. Each result is published as a Resource in LiveData,
 * starting from loading and ending as success or a parsed error. A map of per-id collapse flags,
 * with -1 used for the description, backs the toggles in the fragment and its observer.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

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
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;
import ru.pelvovia.app.client.features.marketplace.repositories.PerformerRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

public class PerformerInfoViewModel extends ViewModel {

    @Inject
    @Named("providedCrmPicasso") protected Picasso                    picasso;
    @Inject protected PerformerRepository               performerRepository;
    @Inject protected MarketplaceProductService         marketplaceProductService;
    @Inject protected ReviewRepository                  reviewRepository;
    @Inject protected MarketplaceReviewService          marketplaceReviewService;

    /**
     * Id passed to the last effective init call, compared on each call to skip reloading the same
     * performer.
     */
    protected Long loadedPerformer;
    protected CompositeDisposable disposable = new CompositeDisposable();
    protected final MutableLiveData<Resource<Performer>> performer;
    protected final MutableLiveData<Resource<List<FeignReview>>> reviews;
    protected Map<Long, Boolean> collapsed;

    public Picasso getPicasso() {
        return picasso;
    }

    public PerformerRepository getPerformerRepository() {
        return performerRepository;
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

    public Long getLoadedPerformer() {
        return loadedPerformer;
    }

    public Map<Long, Boolean> getCollapsed() {
        return collapsed;
    }

    public PerformerInfoViewModel() {
        this.collapsed = new HashMap<>();
        this.performer = new MutableLiveData<>(Resource.loading());
        this.reviews = new MutableLiveData<>(Resource.loading());
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<Performer>> getPerformer() {
        return performer;
    }

    public MutableLiveData<Resource<List<FeignReview>>> getReviews() {
        return reviews;
    }

    /**
     * Returns at once for the id already requested, with Objects.equals also matching two nulls.
     * Otherwise it records the id and subscribes to performer and reviews, mapping errors through
     * each service's parseError into a Resource. LiveData.setValue must run on the main thread, so
     * these callbacks rely on the streams delivering there.
     */
    public void init(final Long performerId) {
        if (Objects.equals(loadedPerformer, performerId)) return;

        this.disposable.addAll(
            performerRepository
                .getPerformerById(this.loadedPerformer = performerId)
                .subscribe(
                    performer -> this.performer.setValue(Resource.success(performer)),
                    e -> this.performer.setValue(
                        marketplaceProductService.parseError(e).toResource()
                    )
                ),
             reviewRepository
                 .getReviewsByCompanyId(performerId, 1L)
                 .subscribe(
                     list -> this.reviews.setValue(Resource.success(list)),
                     e -> this.reviews.setValue(
                                marketplaceReviewService.parseError(e).toResource()
                            )
                 )
        );
    }

    /**
     * Ids not in the map count as collapsed, so reviews and the description start collapsed until
     * toggled.
     */
    public Boolean isCollapsed(final Long id) {
        return collapsed.containsKey(id) ? collapsed.get(id) : true;
    }

    /**
     * A missing id becomes false, since its implicit state was true; a present value is negated,
     * and the stored result is returned.
     */
    public Boolean collapse(final Long id) {
        Boolean dec = collapsed.get(id);

        if (dec != null) collapsed.put(id, !dec);
        else collapsed.put(id, false);

        return collapsed.get(id);
    }

    /**
     * Disposes the fetches when the view model is cleared, so late results no longer reach the
     * LiveData.
     */
    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
