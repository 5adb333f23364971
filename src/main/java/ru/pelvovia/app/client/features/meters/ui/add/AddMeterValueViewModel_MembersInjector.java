/*
 * Dagger members injector for AddMeterValueViewModel that fills its three @Inject fields from
 * providers. It writes the protected fields directly, which works because it sits in the same
 * package. injectMembers asks each provider for a value on every call and assigns them in a fixed
 * order: meter repository, CRM meter service, then meter value repository. Whether a call yields a
 * shared or a fresh object depends on how each provider is scoped. The static inject methods set
 * one field each, so a single dependency can be supplied on its own. create is a factory that only
 * wraps the constructor, taking the same three providers in the same order.
 */
package ru.pelvovia.app.client.features.meters.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterValueRepository;

public final class AddMeterValueViewModel_MembersInjector implements MembersInjector<AddMeterValueViewModel> {
  private final Provider<MeterRepository> meterRepositoryProvider;

  private final Provider<CrmMeterService> crmMeterServiceProvider;

  private final Provider<MeterValueRepository> meterValueRepositoryProvider;

  public AddMeterValueViewModel_MembersInjector(
      Provider<MeterRepository> meterRepositoryProvider,
      Provider<CrmMeterService> crmMeterServiceProvider,
      Provider<MeterValueRepository> meterValueRepositoryProvider) {
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.crmMeterServiceProvider = crmMeterServiceProvider;
    this.meterValueRepositoryProvider = meterValueRepositoryProvider;
  }

  public static MembersInjector<AddMeterValueViewModel> create(
      Provider<MeterRepository> meterRepositoryProvider,
      Provider<CrmMeterService> crmMeterServiceProvider,
      Provider<MeterValueRepository> meterValueRepositoryProvider) {
    return new AddMeterValueViewModel_MembersInjector(
        meterRepositoryProvider, crmMeterServiceProvider, meterValueRepositoryProvider);
  }

  @Override
  public void injectMembers(AddMeterValueViewModel instance) {
    injectMeterRepository(instance, meterRepositoryProvider.get());
    injectCrmMeterService(instance, crmMeterServiceProvider.get());
    injectMeterValueRepository(instance, meterValueRepositoryProvider.get());
  }

  public static void injectMeterRepository(
      AddMeterValueViewModel instance, MeterRepository meterRepository) {
    instance.meterRepository = meterRepository;
  }

  public static void injectCrmMeterService(
      AddMeterValueViewModel instance, CrmMeterService crmMeterService) {
    instance.crmMeterService = crmMeterService;
  }

  public static void injectMeterValueRepository(
      AddMeterValueViewModel instance, MeterValueRepository meterValueRepository) {
    instance.meterValueRepository = meterValueRepository;
  }
}
