/*
 * Dagger factory that builds a LoginRepository from providers of its two dependencies. create only
 * stores the providers; get() asks each provider for a value and passes both to newInstance, which
 * calls the injected constructor. newInstance is static, so it can also be used with ready values
 * and no providers.
 */
package ru.pelvovia.app.client.features.profiles.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginDao> loginDaoProvider;

  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public LoginRepository_Factory(Provider<LoginDao> loginDaoProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    this.loginDaoProvider = loginDaoProvider;
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call builds a new LoginRepository and asks both providers again.
    return newInstance(loginDaoProvider.get(), crmProfileServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginDao> loginDaoProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new LoginRepository_Factory(loginDaoProvider, crmProfileServiceProvider);
  }

  public static LoginRepository newInstance(LoginDao loginDao,
      CrmProfileService crmProfileService) {
    return new LoginRepository(loginDao, crmProfileService);
  }
}
