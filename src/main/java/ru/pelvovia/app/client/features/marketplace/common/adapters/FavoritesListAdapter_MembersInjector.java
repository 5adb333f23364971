/*
 * Fills the two injectable fields of a FavoritesListAdapter, the Picasso and the Context, from the
 * Providers given to create or to the constructor. injectMembers first takes a Picasso and then a
 * Context from the Providers. It hands each to its static setter, which only assigns the protected
 * field. The setters can also be called on their own with ready values.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRemovable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRestores;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;

public final class FavoritesListAdapter_MembersInjector<T extends iProductSelection & iFavoriteRemovable & iFavoriteSelection & iFavoriteRestores> implements MembersInjector<FavoritesListAdapter<T>> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Context> contextProvider;

  public FavoritesListAdapter_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Context> contextProvider) {
    this.picassoProvider = picassoProvider;
    this.contextProvider = contextProvider;
  }

  public static <T extends iProductSelection & iFavoriteRemovable & iFavoriteSelection & iFavoriteRestores> MembersInjector<FavoritesListAdapter<T>> create(
      Provider<Picasso> picassoProvider, Provider<Context> contextProvider) {
    return new FavoritesListAdapter_MembersInjector<T>(picassoProvider, contextProvider);
  }

  @Override
  public void injectMembers(FavoritesListAdapter<T> instance) {
    injectPicasso(instance, picassoProvider.get());
    // Context is set after Picasso, but the two assignments are independent, so the order only
    // decides which Provider is asked first.
    injectContext(instance, contextProvider.get());
  }

  @Named("provideStoragePicasso")
  public static <T extends iProductSelection & iFavoriteRemovable & iFavoriteSelection & iFavoriteRestores> void injectPicasso(
      FavoritesListAdapter<T> instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static <T extends iProductSelection & iFavoriteRemovable & iFavoriteSelection & iFavoriteRestores> void injectContext(
      FavoritesListAdapter<T> instance, Context context) {
    instance.context = context;
  }
}
