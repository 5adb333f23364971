/*
 * Dagger members injector that sets the picasso field of CompanyProfileActivity. injectMembers
 * takes a value from the stored provider on every call and passes it to the static setter.
 */
package ru.pelvovia.app.client.features.company.ui.profile;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CompanyProfileActivity_MembersInjector implements MembersInjector<CompanyProfileActivity> {
  private final Provider<Picasso> picassoProvider;

  public CompanyProfileActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CompanyProfileActivity> create(Provider<Picasso> picassoProvider) {
    return new CompanyProfileActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(CompanyProfileActivity instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The qualifier matches the field's own, so the Picasso bound under providedCrmPicasso is the
   * one expected here.
   */
  @Named("providedCrmPicasso")
  public static void injectPicasso(CompanyProfileActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
