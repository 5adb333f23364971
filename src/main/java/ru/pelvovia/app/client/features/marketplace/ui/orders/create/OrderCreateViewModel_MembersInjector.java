/*
 * Fills the four injected fields of OrderCreateViewModel from Dagger providers. injectMembers
 * calls each provider's get() once per injection and assigns the results in a fixed order:
 * Picasso, ProductRepository, MarketplaceProductService, then OrderRepository. The static inject
 * methods write the fields directly, which works because the fields are protected and this class
 * shares the view model's package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.create;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

public final class OrderCreateViewModel_MembersInjector implements MembersInjector<OrderCreateViewModel> {
  /**
   * Providers are kept as given and only asked for values when injectMembers runs, so each
   * injection gets whatever the bindings supply at that moment.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderCreateViewModel_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.picassoProvider = picassoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<OrderCreateViewModel> create(Provider<Picasso> picassoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderCreateViewModel_MembersInjector(picassoProvider, productRepositoryProvider, marketplaceProductServiceProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderCreateViewModel instance) {
    injectPicasso(instance, picassoProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(OrderCreateViewModel instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Stores the value as passed, without any null check.
   */
  public static void injectProductRepository(OrderCreateViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectMarketplaceProductService(OrderCreateViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  public static void injectOrderRepository(OrderCreateViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
