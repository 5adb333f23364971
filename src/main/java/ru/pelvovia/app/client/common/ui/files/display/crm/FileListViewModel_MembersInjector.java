/*
 * Writes the CrmStorageService dependency into a FileListViewModel. Each injectMembers call takes
 * a value from the provider and assigns it to the protected field directly, so that field must
 * stay non-private for this assignment to compile.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;

@SuppressWarnings("KotlinInternalInJava")
public final class FileListViewModel_MembersInjector
    implements MembersInjector<FileListViewModel> {
  private final Provider<CrmStorageService> crmStorageServiceProvider;

  public FileListViewModel_MembersInjector(
      Provider<CrmStorageService> crmStorageServiceProvider) {
    this.crmStorageServiceProvider = crmStorageServiceProvider;
  }

  public static MembersInjector<FileListViewModel> create(
      Provider<CrmStorageService> crmStorageServiceProvider) {
    return new FileListViewModel_MembersInjector(crmStorageServiceProvider);
  }

  @Override
  public void injectMembers(FileListViewModel instance) {
    injectCrmStorageService(instance, crmStorageServiceProvider.get());
  }

  /**
   * Being static, it can set a given service on an instance without building an injector or a
   * provider first.
   */
  public static void injectCrmStorageService(FileListViewModel instance,
      CrmStorageService crmStorageService) {
    instance.crmStorageService = crmStorageService;
  }
}
