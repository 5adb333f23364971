/*
 * Dagger factory for StorageFileRepository that holds one provider per constructor argument. get()
 * asks both providers on each call and passes their results in constructor order: the service
 * first, then the DAO.
 */
package ru.pelvovia.app.client.features.files.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageFileRepository_Factory implements Factory<StorageFileRepository> {
  private final Provider<StorageCommonService> storageCommonServiceProvider;

  private final Provider<StorageFileDao> storageFileDaoProvider;

  public StorageFileRepository_Factory(
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<StorageFileDao> storageFileDaoProvider) {
    this.storageCommonServiceProvider = storageCommonServiceProvider;
    this.storageFileDaoProvider = storageFileDaoProvider;
  }

  @Override
  public StorageFileRepository get() {
    return newInstance(storageCommonServiceProvider.get(), storageFileDaoProvider.get());
  }

  // Wraps the two providers without resolving them; nothing is built until get() is called.
  public static StorageFileRepository_Factory create(
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<StorageFileDao> storageFileDaoProvider) {
    return new StorageFileRepository_Factory(storageCommonServiceProvider, storageFileDaoProvider);
  }

  // Builds the repository from a service and a DAO that are already resolved, in the same argument
  // order as the constructor.
  public static StorageFileRepository newInstance(StorageCommonService storageCommonService,
      StorageFileDao storageFileDao) {
    return new StorageFileRepository(storageCommonService, storageFileDao);
  }
}
