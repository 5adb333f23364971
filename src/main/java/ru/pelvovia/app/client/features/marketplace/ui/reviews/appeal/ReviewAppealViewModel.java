/*
 * Holds the review being appealed and the outcome of sending the appeal. Dependencies come from
 * the application component at construction. The review is either loaded by id through
 * ReviewRepository or passed in as an object, and review() checks the text before sending it with
 * repository.appeal. Outcomes are published through result as loading, success or error, with
 * failures converted by MarketplaceOrdersService.parseError. All subscriptions go into one
 * CompositeDisposable that is disposed when the model is cleared.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

/**
 * Модель аппеляции отзыва
 */
public class ReviewAppealViewModel extends ViewModel {

    @Inject
    protected ReviewRepository repository;

    @Inject
    protected MarketplaceOrdersService service;

    public ReviewRepository getRepository() {
        return repository;
    }

    public MarketplaceOrdersService getService() {
        return service;
    }

    public Long getEntityId() {
        return entityId;
    }

    /**
     * Id of the review last requested through init(Long). A repeated call with the same id, for
     * example after view recreation, starts no new load.
     */
    protected Long entityId;

    public ReviewAppealViewModel() {
        // Fills repository and service before any init or review call can use them.
        App.getInstance().getAppComponent().inject(this);
    }

    protected CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    protected MutableLiveData<iFullReviewInfoContains> review = new MutableLiveData<>();

    public MutableLiveData<iFullReviewInfoContains> getReview() {
        return review;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    void init(Long entityId) {
        if (!Objects.equals(this.entityId, entityId)) {
            this.entityId = entityId;
            // LiveData allows setValue only on the main thread, so the repository stream must
            // deliver there.
            disposable.add(repository.getReviewsById(entityId).subscribe(review -> this.review.setValue(review)));
        }
    }

    void init(iFullReviewInfoContains entity) {
        // entityId is not updated here, so it stays null unless an id load ran. Id 42 against null
        // is accepted; a review whose id matches a previous id load is skipped.
        if (entity != null && !Objects.equals(entityId, entity.getId())) {
            review.setValue(entity);
        }
    }

    public void review(String text, IUsageTrigger onSuccess) {
        // Loading is published first, even when the text is rejected right after.
        result.setValue(Resource.loading());

        // The length is checked after trimming: "  ab " trims to "ab", length 2, and is rejected.
        if (text == null || (text = text.trim()).isEmpty() || text.length() < 3) {
            result.setValue(Resource.error("Текст жалобы должен иметь минимальную длинну 3 символа"));
        } else {
            // Uses whatever review is held now. If the load by id has not finished, the send fails
            // with the not-loaded error.
            if (review.getValue() != null) {
                disposable.add(repository.appeal(
                        review.getValue().getId(),
                        text
                ).subscribe(() -> {

                    result.setValue(Resource.success());
                    // The handler is optional and runs after success has been published.
                    if (onSuccess != null) {
                        onSuccess.apply();
                    }
                }, e -> result.setValue(service.parseError(e).toResource())));
            } else {
                result.setValue(Resource.error("Отзыв не загружен"));
            }
        }
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any load or appeal still in progress.
        disposable.dispose();
    }
}
