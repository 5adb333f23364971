/*
 * Holds the state of the order review form: it loads the order by id once, exposes it and the
 * submission result as LiveData, and sends the review through the order repository. The fragment
 * calls init before rate, since rate reads the loaded order. Every subscription goes into one
 * CompositeDisposable that is disposed when the view model is cleared. The repository and service
 * fields are filled by the app's injection component in the constructor.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.rate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;

/**
 * Вью модель для формы отзыва на заказ
 */
public class OrderRateViewModel extends ViewModel {
    @Inject
    protected OrderRepository repository;

    @Inject
    protected MarketplaceOrdersService service;

    protected Long entityId;

    public OrderRepository getRepository() {
        return repository;
    }

    public MarketplaceOrdersService getService() {
        return service;
    }

    public Long getEntityId() {
        return entityId;
    }

    public OrderRateViewModel() {
        // Fields are injected during construction, so they are ready before init or rate can be
        // called.
        App.getInstance().getAppComponent().inject(this);
    }

    protected CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    // заказ, на который оставляем отзыв
    protected MutableLiveData<FeignOrder> order = new MutableLiveData<>();

    public MutableLiveData<FeignOrder> getOrder() {
        return order;
    }

    // рейтинг отзыва
    protected MutableLiveData<Integer> rate = new MutableLiveData<>(5);

    public MutableLiveData<Integer> getRate() {
        return rate;
    }

    // результат запроса на внесение отзыва
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    /**
     * Метод для инициации вью модели данными, вызывается в рамках причкрепляемого
     * к вью модели фрагмента
     * @param entityId ключ заказа, на который оставляется отзыв
     */
    void init(
        Long entityId
    ) {
        // The load runs only while entityId is null, so a view model kept across view recreation
        // reuses its order. The assignment inside the call records the id before subscribing.
        if (this.entityId == null) {
            disposable.add(
                repository.getOrderById(this.entityId = entityId)
                    .subscribe(order -> this.order.setValue(order))
            );
        }
    }

    /**
     * Метод для оставления отзыва на серверной стороне
     * @param rate рейтинг отзыва
     * @param content содержимое отзыва
     * @param handler слушатель результата
     */
    public void rate(
        Integer rate, String content, IUsageCallback<Review> handler
    ) {
        // Zero covers a truncated rating below one star. This error is posted without a loading
        // state first.
        if (rate == null || rate == 0) {
            result.setValue(Resource.error("Поставьте оценку")); return;
        }

        result.setValue(Resource.loading());

        // Blank content is sent as null and other content is trimmed, so "  ok " goes as "ok". The
        // order's first order object is taken from the order loaded in init, and failures go
        // through the service's error parser into an error resource.
        disposable.add(
            repository.review(
                rate,
                content.trim().isEmpty() ? null : content.trim(),
                Objects.requireNonNull(order.getValue()).getFirstOrderObject()
            )
                .subscribe(
                    review -> {
                        // Success is posted before the callback, and the callback gets the review
                        // object returned by the repository.
                        result.setValue(Resource.success());

                        if (handler != null) {
                            handler.apply(review);
                        }
                    },
                    e -> result.setValue(service.parseError(e).toResource())
                )
        );
    }

    @Override
    protected void onCleared() {
        // Disposing cancels the pending order load and review request so they cannot post to
        // LiveData after the view model is gone.
        disposable.dispose();
    }
}
