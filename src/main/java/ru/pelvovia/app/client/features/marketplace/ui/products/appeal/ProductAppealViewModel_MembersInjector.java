/*
 * Dagger members injector that sets ProductAppealViewModel's repository and service fields.
 * injectMembers pulls one value from each provider, repository before service, and assigns the
 * fields directly, which works because they are non-private and in this package. create and the
 * static inject helpers build or apply the same wiring with given objects.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.appeal;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

public final class ProductAppealViewModel_MembersInjector implements MembersInjector<ProductAppealViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<MarketplaceOrdersService> serviceProvider;

  public ProductAppealViewModel_MembersInjector(Provider<ProductRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProductAppealViewModel> create(
      Provider<ProductRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    return new ProductAppealViewModel_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(ProductAppealViewModel instance) {
    // Each provider is asked on every injection, and whether values are shared between view models
    // depends on how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRepository(ProductAppealViewModel instance, ProductRepository repository) {
    instance.repository = repository;
  }

  public static void injectService(ProductAppealViewModel instance,
      MarketplaceOrdersService service) {
    instance.service = service;
  }
}
