/*
 * Assigns ProfileActivity's picasso field from a Provider, fetching a Picasso on each
 * injectMembers call.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Picasso> picassoProvider;

  public ProfileActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<Picasso> picassoProvider) {
    return new ProfileActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(ProfileActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
