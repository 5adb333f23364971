/*
 * Supplies the adapter's Picasso dependency by field injection, under Dagger's MembersInjector
 * contract. A Provider is captured once when the injector is constructed. Each injectMembers call
 * asks that Provider for an instance and writes it into the adapter's picasso field through
 * injectPicasso.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubcategoryListAdapter_MembersInjector<T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> implements MembersInjector<SubcategoryListAdapter<T>> {
  // The Provider is queried on every injection, so whether adapters share one Picasso depends on
  // how that binding is scoped.
  private final Provider<Picasso> picassoProvider;

  public SubcategoryListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  // Static factory that only wraps the constructor. T is inferred at the call site.
  public static <T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> MembersInjector<SubcategoryListAdapter<T>> create(
      Provider<Picasso> picassoProvider) {
    return new SubcategoryListAdapter_MembersInjector<T>(picassoProvider);
  }

  @Override
  public void injectMembers(SubcategoryListAdapter<T> instance) {
    // Must run before the adapter's holders call getPicasso, or they receive null.
    injectPicasso(instance, picassoProvider.get());
  }

  // Assigns the protected field directly, which works because the injector shares the adapter's
  // package.
  @Named("provideStoragePicasso")
  public static <T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter> void injectPicasso(
      SubcategoryListAdapter<T> instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
