/*
 * Sets the protected Picasso field of a ReviewsListAdapter. Each injectMembers call takes one
 * Picasso from the Provider passed to create or to the constructor and passes it to injectPicasso.
 * injectPicasso only assigns the field and can also be called directly with a ready instance.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;

public final class ReviewsListAdapter_MembersInjector<T extends iReviewAppellate & iCollapsable> implements MembersInjector<ReviewsListAdapter<T>> {
  private final Provider<Picasso> picassoProvider;

  public ReviewsListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static <T extends iReviewAppellate & iCollapsable> MembersInjector<ReviewsListAdapter<T>> create(
      Provider<Picasso> picassoProvider) {
    return new ReviewsListAdapter_MembersInjector<T>(picassoProvider);
  }

  @Override
  public void injectMembers(ReviewsListAdapter<T> instance) {
    // Calls get on each injection, so whether adapters share a Picasso follows the Provider's
    // scope.
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("provideStoragePicasso")
  public static <T extends iReviewAppellate & iCollapsable> void injectPicasso(
      ReviewsListAdapter<T> instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
