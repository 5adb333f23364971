/*
 * Sets the adapter's picasso field from a Picasso provider. injectMembers takes one instance per
 * call and passes it to the static injectPicasso, which assigns the field directly, so the field
 * must stay visible within this package.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
        "RedundantSuppression","CheckReturnValue"
})
public final class StorageFileListAdapter_MembersInjector implements MembersInjector<StorageFileListAdapter> {
    private final Provider<Picasso> picassoProvider;

    public StorageFileListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<StorageFileListAdapter> create(Provider<Picasso> picassoProvider) {
        return new StorageFileListAdapter_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(StorageFileListAdapter instance) {
        injectPicasso(instance, picassoProvider.get());
    }

    @Named("providedCrmPicasso")
    public static void injectPicasso(StorageFileListAdapter instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
