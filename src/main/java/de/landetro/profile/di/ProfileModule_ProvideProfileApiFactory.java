/*
 * Supplies ProfileApi instances for injection: get takes a Retrofit from its provider and passes
 * it with the module to the static provideProfileApi. Each get call asks the Retrofit provider
 * again.
 */
package de.landetro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.profile.api.ProfileApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(ProfileModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null result from the module method fail here, so null is
    // never handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
