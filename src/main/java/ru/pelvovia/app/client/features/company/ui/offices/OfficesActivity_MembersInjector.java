/*
 * Fills OfficesActivity's Picasso field for Dagger. Each time injectMembers runs, it takes a
 * Picasso from the provider and assigns it through injectPicasso. That method writes the protected
 * field directly and carries the same name qualifier the field declares.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OfficesActivity_MembersInjector implements MembersInjector<OfficesActivity> {
  private final Provider<Picasso> picassoProvider;

  public OfficesActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OfficesActivity> create(Provider<Picasso> picassoProvider) {
    return new OfficesActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(OfficesActivity instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(OfficesActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
