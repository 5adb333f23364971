/*
 * Injects the qualified Picasso into a HomeFragment by writing its field directly, so that field
 * must stay visible within the package. injectMembers asks the provider for a value on every call.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Picasso> picassoProvider;

  public HomeFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Picasso> picassoProvider) {
    return new HomeFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  // Static setter that takes a Picasso already at hand. It carries the same qualifier as the
  // field.
  @Named("providedCrmPicasso")
  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
