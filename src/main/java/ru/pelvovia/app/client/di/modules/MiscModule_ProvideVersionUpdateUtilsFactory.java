/*
 * Supplies VersionUpdateUtils by passing a CrmVersionService to the module's provide method. The
 * service comes from its Provider at call time. Because the service is fetched inside get() and
 * not in the constructor, building this factory does not create the service.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;

public final class MiscModule_ProvideVersionUpdateUtilsFactory implements Factory<VersionUpdateUtils> {
  private final MiscModule module;

  private final Provider<CrmVersionService> crmVersionServiceProvider;

  public MiscModule_ProvideVersionUpdateUtilsFactory(MiscModule module,
      Provider<CrmVersionService> crmVersionServiceProvider) {
    this.module = module;
    this.crmVersionServiceProvider = crmVersionServiceProvider;
  }

  @Override
  public VersionUpdateUtils get() {
    // This factory holds no cached result: each call fetches the service again and calls the
    // module anew.
    return provideVersionUpdateUtils(module, crmVersionServiceProvider.get());
  }

  public static MiscModule_ProvideVersionUpdateUtilsFactory create(MiscModule module,
      Provider<CrmVersionService> crmVersionServiceProvider) {
    return new MiscModule_ProvideVersionUpdateUtilsFactory(module, crmVersionServiceProvider);
  }

  /**
   * Static entry point usable without a factory instance. A null from provideVersionUpdateUtils is
   * turned into a NullPointerException.
   */
  public static VersionUpdateUtils provideVersionUpdateUtils(MiscModule instance,
      CrmVersionService crmVersionService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionUpdateUtils(crmVersionService));
  }
}
