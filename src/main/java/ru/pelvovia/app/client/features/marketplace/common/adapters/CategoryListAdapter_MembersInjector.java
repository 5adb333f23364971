/*
 * Sets the Picasso field of a CategoryListAdapter; the field is protected and reachable here
 * because both classes share a package. create wraps a Provider of Picasso. Each injectMembers
 * call takes an instance from that Provider and passes it to injectPicasso, which only assigns the
 * field. injectPicasso is static and can also be called directly with a ready Picasso.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.common.base.interfaces.iSearchable;
import ru.pelvovia.app.client.common.base.interfaces.iStaticPrimaryActionAdapter;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;

public final class CategoryListAdapter_MembersInjector<T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> implements MembersInjector<CategoryListAdapter<T>> {
  private final Provider<Picasso> picassoProvider;

  public CategoryListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static <T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> MembersInjector<CategoryListAdapter<T>> create(
      Provider<Picasso> picassoProvider) {
    return new CategoryListAdapter_MembersInjector<T>(picassoProvider);
  }

  @Override
  public void injectMembers(CategoryListAdapter<T> instance) {
    // Provider.get is called once per injection, so whether adapters share one Picasso depends on
    // the Provider's scope.
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("provideStoragePicasso")
  public static <T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> void injectPicasso(
      CategoryListAdapter<T> instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
