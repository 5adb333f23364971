/*
 * Dagger members injector that fills OrderRateViewModel's repository and service fields from
 * providers. injectMembers asks each provider for a value, repository first, and writes the field
 * directly. This works because the fields are protected and the class shares their package. The
 * static helpers apply the same assignment with ready instances.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;

public final class OrderRateViewModel_MembersInjector implements MembersInjector<OrderRateViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<MarketplaceOrdersService> serviceProvider;

  public OrderRateViewModel_MembersInjector(Provider<OrderRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrderRateViewModel> create(
      Provider<OrderRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    return new OrderRateViewModel_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(OrderRateViewModel instance) {
    // Each call takes a value from the provider, and whether it is shared depends on how the
    // provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRepository(OrderRateViewModel instance, OrderRepository repository) {
    instance.repository = repository;
  }

  public static void injectService(OrderRateViewModel instance, MarketplaceOrdersService service) {
    instance.service = service;
  }
}
