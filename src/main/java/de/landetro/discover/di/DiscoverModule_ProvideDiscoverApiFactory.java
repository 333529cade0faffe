/*
 * Supplies a DiscoverApi to the Dagger graph. On each get it takes a Retrofit from its provider
 * and passes it to the module's provideDiscoverApi. The static provideDiscoverApi applies a null
 * check, so a module that returns null fails at once instead of later.
 */
package de.landetro.discover.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.discover.api.DiscoverApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoverModule_ProvideDiscoverApiFactory implements Factory<DiscoverApi> {
  private final DiscoverModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoverModule_ProvideDiscoverApiFactory(DiscoverModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoverApi get() {
    // A Retrofit is requested from the provider on every call, so sharing depends on that
    // provider's scope.
    return provideDiscoverApi(module, retrofitProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverApiFactory create(DiscoverModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DiscoverModule_ProvideDiscoverApiFactory(module, retrofitProvider);
  }

  public static DiscoverApi provideDiscoverApi(DiscoverModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoverApi(retrofit));
  }
}
