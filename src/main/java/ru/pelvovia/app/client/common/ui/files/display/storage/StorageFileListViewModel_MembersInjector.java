/*
 * Assigns the view model's storageCommonService from a StorageFileRepository provider.
 * injectMembers takes one instance per call and passes it to the static
 * injectStorageCommonService.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.files.repositories.StorageFileRepository;

@SuppressWarnings({
        "RedundantSuppression","CheckReturnValue"
})
public final class StorageFileListViewModel_MembersInjector implements MembersInjector<StorageFileListViewModel> {
    private final Provider<StorageFileRepository> storageCommonServiceProvider;

    public StorageFileListViewModel_MembersInjector(
            Provider<StorageFileRepository> storageCommonServiceProvider) {
        this.storageCommonServiceProvider = storageCommonServiceProvider;
    }

    public static MembersInjector<StorageFileListViewModel> create(
            Provider<StorageFileRepository> storageCommonServiceProvider) {
        return new StorageFileListViewModel_MembersInjector(storageCommonServiceProvider);
    }

    @Override
    public void injectMembers(StorageFileListViewModel instance) {
        injectStorageCommonService(instance, storageCommonServiceProvider.get());
    }

    public static void injectStorageCommonService(StorageFileListViewModel instance,
            StorageFileRepository storageCommonService) {
        // Plain direct assignment with no qualifier, unlike the adapter's Picasso; because it is
        // direct, the field has to stay visible within this package.
        instance.storageCommonService = storageCommonService;
    }
}
