/*
 * Injects the Picasso field of DevicesListAdapter from a provider, resolving the provider once per
 * injectMembers call and assigning the result directly to the protected field.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class DevicesListAdapter_MembersInjector implements MembersInjector<DevicesListAdapter> {
  private final Provider<Picasso> picassoProvider;

  public DevicesListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DevicesListAdapter> create(Provider<Picasso> picassoProvider) {
    return new DevicesListAdapter_MembersInjector(picassoProvider);
  }

  /**
   * Used by the app component when the adapter calls inject(this); the instance is resolved fresh
   * on each injection.
   */
  @Override
  public void injectMembers(DevicesListAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The static setter lets injection code assign the field without a provider.
   */
  @Named("provideStoragePicasso")
  public static void injectPicasso(DevicesListAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
