/*
 * Fills the dependency fields of an AddReceptionRecordViewModel under Dagger's MembersInjector
 * contract. The constructor or create() stores one Provider per field. injectMembers then calls
 * get() on each provider in a fixed order and passes each result to a static setter that writes
 * the matching field directly. The static setters can also be called on their own to assign a
 * single field. Two providers share the ReceptionRecordRepository type but feed two separate
 * fields, receptionRepository and receptionRecordRepository.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.features.company.repositories.OfficeRepository;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionRecordRepository;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionThemeRepository;

public final class AddReceptionRecordViewModel_MembersInjector implements MembersInjector<AddReceptionRecordViewModel> {
  /**
   * Providers are kept instead of resolved instances, so every injectMembers call asks each
   * provider again. Whether get() returns a new object or a shared one depends on how the binding
   * is scoped, not on this class.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<OfficeRepository> officeRepositoryProvider;

  /**
   * This provider has the same type as receptionRecordRepositoryProvider below, but it has its own
   * field and feeds receptionRepository. Only the argument position in the constructor and in
   * create() decides which provider goes with which field.
   */
  private final Provider<ReceptionRecordRepository> receptionRepositoryProvider;

  private final Provider<CrmReceptionService> crmReceptionServiceProvider;

  private final Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider;

  private final Provider<ReceptionThemeRepository> receptionThemeRepositoryProvider;

  public AddReceptionRecordViewModel_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<ReceptionRecordRepository> receptionRepositoryProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider,
      Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider,
      Provider<ReceptionThemeRepository> receptionThemeRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.receptionRepositoryProvider = receptionRepositoryProvider;
    this.crmReceptionServiceProvider = crmReceptionServiceProvider;
    this.receptionRecordRepositoryProvider = receptionRecordRepositoryProvider;
    this.receptionThemeRepositoryProvider = receptionThemeRepositoryProvider;
  }

  /**
   * Takes the same positional arguments as the constructor. Swapping the two
   * ReceptionRecordRepository arguments still compiles, but it swaps which view model field each
   * provider fills.
   */
  public static MembersInjector<AddReceptionRecordViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<ReceptionRecordRepository> receptionRepositoryProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider,
      Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider,
      Provider<ReceptionThemeRepository> receptionThemeRepositoryProvider) {
    return new AddReceptionRecordViewModel_MembersInjector(profileRepositoryProvider, loginRepositoryProvider, officeRepositoryProvider, receptionRepositoryProvider, crmReceptionServiceProvider, receptionRecordRepositoryProvider, receptionThemeRepositoryProvider);
  }

  @Override
  public void injectMembers(AddReceptionRecordViewModel instance) {
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectOfficeRepository(instance, officeRepositoryProvider.get());
    injectReceptionRepository(instance, receptionRepositoryProvider.get());
    injectCrmReceptionService(instance, crmReceptionServiceProvider.get());
    injectReceptionRecordRepository(instance, receptionRecordRepositoryProvider.get());
    injectReceptionThemeRepository(instance, receptionThemeRepositoryProvider.get());
  }

  /**
   * Each setter writes the field directly, so the view model's fields must be visible from this
   * package. There is no null check, so a null from a provider ends up in the field.
   */
  public static void injectProfileRepository(AddReceptionRecordViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectLoginRepository(AddReceptionRecordViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectOfficeRepository(AddReceptionRecordViewModel instance,
      OfficeRepository officeRepository) {
    instance.officeRepository = officeRepository;
  }

  public static void injectReceptionRepository(AddReceptionRecordViewModel instance,
      ReceptionRecordRepository receptionRepository) {
    instance.receptionRepository = receptionRepository;
  }

  public static void injectCrmReceptionService(AddReceptionRecordViewModel instance,
      CrmReceptionService crmReceptionService) {
    instance.crmReceptionService = crmReceptionService;
  }

  public static void injectReceptionRecordRepository(AddReceptionRecordViewModel instance,
      ReceptionRecordRepository receptionRecordRepository) {
    instance.receptionRecordRepository = receptionRecordRepository;
  }

  public static void injectReceptionThemeRepository(AddReceptionRecordViewModel instance,
      ReceptionThemeRepository receptionThemeRepository) {
    instance.receptionThemeRepository = receptionThemeRepository;
  }
}
