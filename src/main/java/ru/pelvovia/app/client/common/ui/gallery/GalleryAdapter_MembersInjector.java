/*
 * Dagger members injector for GalleryAdapter. create wraps a Provider of Picasso. injectMembers
 * takes one instance from that provider and hands it to injectPicasso, which assigns the adapter's
 * picasso field directly. The @Named qualifier ties the field to the "providedCrmPicasso" binding.
 */
package ru.pelvovia.app.client.common.ui.gallery;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class GalleryAdapter_MembersInjector implements MembersInjector<GalleryAdapter> {
  private final Provider<Picasso> picassoProvider;

  public GalleryAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GalleryAdapter> create(Provider<Picasso> picassoProvider) {
    return new GalleryAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(GalleryAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(GalleryAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
