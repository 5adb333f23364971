/*
 * Holds the order list for the history screen as LiveData that starts in loading state. The list
 * is filled from the repository's getAllExistsOrders stream, which is subscribed once in the
 * constructor. It also exposes operations that refetch, delete or record waiting orders. Every
 * subscription is added to one CompositeDisposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;

public class OrderHistoryListViewModel extends ViewModel {
    @Inject
    protected OrderRepository orderRepository;

    @Inject
    protected MarketplaceProductService marketplaceProductService;

    protected final MutableLiveData<Long> payedOrderId;
    protected final MutableLiveData<Resource<List<FeignOrder>>> result;
    protected final CompositeDisposable disposable;

    public OrderHistoryListViewModel() {
        payedOrderId = new MutableLiveData<>();
        result = new MutableLiveData<>(Resource.loading());
        disposable = new CompositeDisposable();
        // Injection has to come before the subscription below, because orderRepository stays null
        // until inject runs.
        App.getInstance().getAppComponent().inject(this);

        disposable.add(orderRepository.getAllExistsOrders().subscribe(
            r -> result.setValue(Resource.success(r))
        ));
    }

    public OrderRepository getOrderRepository() {
        return orderRepository;
    }

    public MarketplaceProductService getMarketplaceProductService() {
        return marketplaceProductService;
    }

    public MutableLiveData<Long> getPayedOrderId() {
        return payedOrderId;
    }

    public MutableLiveData<Resource<List<FeignOrder>>> getResult() {
        return result;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public void refresh() {
        // The output of fetchActualOrders is discarded. The displayed list changes only when
        // getAllExistsOrders emits or when updateValue republishes.
        disposable.add(orderRepository.fetchActualOrders().subscribe());
    }

    /**
     * It copies the current list into a new ArrayList and publishes it as success. If no value or
     * no data is present, it throws NullPointerException, so callers check first, as the
     * fragment's setPayed does.
     */
    public void updateValue() {
        getResult().setValue(Resource.success(new ArrayList<>(
                Objects.requireNonNull(
                        Objects.requireNonNull(getResult().getValue()).getData()))
        ));
    }

    public void deleteOrder(Long id, IUsageTrigger callback) {
        disposable.add(orderRepository.delete(id).subscribe(callback::apply));
    }

    /**
     * The anonymous OrderGhost subclass sets the order id and the waiting status in its
     * initializer. The callback runs after the save completes, possibly on an io thread.
     */
    public void addWaiting(long watchOrderId, IUsageTrigger callback) {
        disposable.add(orderRepository
                .addWaiting(new OrderGhost() {{ setOrderId(watchOrderId); setStatus(OrderStatus.waiting); }})
                .subscribeOn(Schedulers.io())
                .subscribe(callback::apply)
        );
    }

    public void setPayed(Long payedOrderId) {
        this.payedOrderId.setValue(payedOrderId);
    }

    @Override
    protected void onCleared() {
        getDisposable().dispose();
    }
}
