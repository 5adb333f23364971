/*
 * Holds the product being ordered and runs the order request for OrderCreateFragment. The
 * constructor fills the repositories and Picasso from the app component. init then loads the
 * product once into the product LiveData, and createOrder sends an order and passes each created
 * order to a callback. Subscriptions from both methods go into one CompositeDisposable.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.create;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderDTO;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

public class OrderCreateViewModel extends ViewModel {
    /**
     * Collects the Rx subscriptions opened by init and createOrder.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    protected final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    /**
     * Starts as a LOADING resource, so observers first see the preloader state, with null data
     * until the product arrives.
     */
    protected final MutableLiveData<Resource<FeignProduct>> product = new MutableLiveData<>(Resource.loading());

    protected Long id;

    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;
    @Inject
    protected ProductRepository productRepository;
    @Inject
    protected MarketplaceProductService marketplaceProductService;
    @Inject
    protected OrderRepository orderRepository;

    /**
     * Injection happens in the constructor, so the injected fields are set before any other method
     * runs. The no-argument constructor lets ViewModelProvider create this class without a custom
     * factory.
     */
    public OrderCreateViewModel() {
        App.getInstance()
                .getAppComponent()
                .inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public MutableLiveData<Resource<FeignProduct>> getProduct() {
        return product;
    }

    public Long getId() {
        return id;
    }

    public OrderRepository getOrderRepository() {
        return orderRepository;
    }

    public MarketplaceProductService getMarketplaceProductService() {
        return marketplaceProductService;
    }

    public ProductRepository getProductRepository() {
        return productRepository;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    /**
     * Runs once per instance: later calls return while id is set. The id is assigned inside the
     * call argument, before the subscription starts. Only emitted products update the LiveData,
     * each wrapped as a SUCCESS resource.
     */
    public void init(Long id) {
        if (this.id != null) {
            return;
        }

        disposable.addAll(
                productRepository
                        .getProductById(this.id = id)
                        .subscribe((productFeign) -> product.setValue(Resource.success(productFeign)))
        );
    }

    public void createOrder(CreateOrderDTO dto, IUsageCallback<FeignOrder> callback) {
        // Setting busy disables the fragment's order button through its observer. Each order the
        // repository emits is passed to the callback.
        busy.setValue(true);

        disposable.add(
                orderRepository
                        .create(dto)
                        .subscribe(callback::apply)
        );
    }
}
