/*
 * Fills the two injected fields of OrderHistoryListViewModel from providers. injectMembers calls
 * each provider's get once per instance and delegates to the static setters, which assign the
 * protected fields directly from the same package. create is a static factory that builds the same
 * object as the constructor. The view model gets these fields through the app component's inject
 * call in its constructor.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;

public final class OrderHistoryListViewModel_MembersInjector implements MembersInjector<OrderHistoryListViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  public OrderHistoryListViewModel_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
  }

  public static MembersInjector<OrderHistoryListViewModel> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider) {
    return new OrderHistoryListViewModel_MembersInjector(orderRepositoryProvider, marketplaceProductServiceProvider);
  }

  @Override
  public void injectMembers(OrderHistoryListViewModel instance) {
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
  }

  public static void injectOrderRepository(OrderHistoryListViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectMarketplaceProductService(OrderHistoryListViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }
}
