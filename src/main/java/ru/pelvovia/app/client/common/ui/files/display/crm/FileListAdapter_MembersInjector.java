/*
 * Sets the named Picasso dependency on a FileListAdapter. injectMembers takes a value from the
 * provider on each call and writes it straight into the adapter's protected field, which therefore
 * cannot be private.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class FileListAdapter_MembersInjector implements MembersInjector<FileListAdapter> {
  private final Provider<Picasso> picassoProvider;

  public FileListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FileListAdapter> create(Provider<Picasso> picassoProvider) {
    return new FileListAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(FileListAdapter instance) {
    // The provider is asked once per injected instance, so whether adapters share one Picasso
    // depends on how the binding is scoped.
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(FileListAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
