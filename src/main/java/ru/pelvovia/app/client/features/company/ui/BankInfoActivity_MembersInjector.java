/*
 * Fills BankInfoActivity's Picasso field for Dagger. Each time injectMembers runs, it takes a
 * Picasso from the provider and assigns it through injectPicasso. That method writes the protected
 * field directly and carries the same name qualifier the field declares.
 */
package ru.pelvovia.app.client.features.company.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class BankInfoActivity_MembersInjector implements MembersInjector<BankInfoActivity> {
  private final Provider<Picasso> picassoProvider;

  public BankInfoActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BankInfoActivity> create(Provider<Picasso> picassoProvider) {
    return new BankInfoActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(BankInfoActivity instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(BankInfoActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
