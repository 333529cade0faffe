/*
 * Each get() call asks the Retrofit provider for an instance and passes it, with the module, to
 * the static provideGallalixApi. That method hands the Retrofit to the module and rejects a null
 * result. The constructor and create() only store their arguments, so nothing is resolved until
 * get() runs.
 */
package de.landetro.gallalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.gallalix.api.GallalixApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies GallalixApi by passing a Retrofit instance to the module's provider method.
 */
public final class GallalixModule_ProvideGallalixApiFactory implements Factory<GallalixApi> {
  private final GallalixModule module;

  /**
   * Resolved once per get() call rather than when the factory is built, so Retrofit is not
   * requested until an API object is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GallalixModule_ProvideGallalixApiFactory(GallalixModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GallalixApi get() {
    return provideGallalixApi(module, retrofitProvider.get());
  }

  public static GallalixModule_ProvideGallalixApiFactory create(GallalixModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GallalixModule_ProvideGallalixApiFactory(module, retrofitProvider);
  }

  public static GallalixApi provideGallalixApi(GallalixModule instance,
      Retrofit retrofit) {
    // A null returned by provideGallalixApi throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGallalixApi(retrofit));
  }
}
