/*
 * Resolves the Retrofit instance on every get and passes it to the application module, which
 * builds the API from it. The static provideLandetroApi can be called with any Retrofit directly,
 * which skips the provider entirely.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.android.data.api.LandetroApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LandetroApi, built by the application module from a Retrofit instance.
 */
public final class ApplicationModule_ProvideLandetroApiFactory implements Factory<LandetroApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLandetroApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandetroApi get() {
    // Because no result is stored, each call asks retrofitProvider again and repeats the module
    // call.
    return provideLandetroApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideLandetroApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLandetroApiFactory(module, retrofitProvider);
  }

  public static LandetroApi provideLandetroApi(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLandetroApi(retrofit));
  }
}
