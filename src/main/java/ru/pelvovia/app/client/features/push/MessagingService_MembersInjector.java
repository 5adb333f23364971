/*
 * A Dagger members injector that gives a messaging service its profile service from a provider.
 */
package ru.pelvovia.app.client.features.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public MessagingService_MembersInjector(Provider<CrmProfileService> crmProfileServiceProvider) {
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new MessagingService_MembersInjector(crmProfileServiceProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The provider is asked at each injection, so the instance depends on its scope.
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
  }

  public static void injectCrmProfileService(MessagingService instance,
      CrmProfileService crmProfileService) {
    // The field is written directly. This works because it is protected and this class is in the
    // same package.
    instance.crmProfileService = crmProfileService;
  }
}
