/*
 * Dagger members injector for ImageSliderAdapter. injectMembers pulls a Picasso from the wrapped
 * provider and passes it to injectPicasso, which writes the adapter's picasso field. The adapter's
 * constructor triggers this through the app component. The @Named qualifier selects the
 * "providedCrmPicasso" binding.
 */
package ru.pelvovia.app.client.common.ui.slider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ImageSliderAdapter_MembersInjector implements MembersInjector<ImageSliderAdapter> {
  private final Provider<Picasso> picassoProvider;

  public ImageSliderAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ImageSliderAdapter> create(Provider<Picasso> picassoProvider) {
    return new ImageSliderAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ImageSliderAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(ImageSliderAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
