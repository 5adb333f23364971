/*
 * Fills the VersionUpdateUtils field of SplashActivity. injectMembers asks the provider for an
 * instance on every call and hands it to injectVersionUpdateUtils, which assigns the protected
 * field directly; that assignment compiles because this class sits in the activity's own package.
 */
package ru.pelvovia.app.client.features.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VersionUpdateUtils> versionUpdateUtilsProvider;

  public SplashActivity_MembersInjector(Provider<VersionUpdateUtils> versionUpdateUtilsProvider) {
    this.versionUpdateUtilsProvider = versionUpdateUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<VersionUpdateUtils> versionUpdateUtilsProvider) {
    return new SplashActivity_MembersInjector(versionUpdateUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectVersionUpdateUtils(instance, versionUpdateUtilsProvider.get());
  }

  public static void injectVersionUpdateUtils(SplashActivity instance,
      VersionUpdateUtils versionUpdateUtils) {
    instance.versionUpdateUtils = versionUpdateUtils;
  }
}
