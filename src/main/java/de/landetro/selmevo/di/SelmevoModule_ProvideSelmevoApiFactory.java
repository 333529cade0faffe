/*
 * Connects SelmevoModule's provideSelmevoApi to the injection graph. It takes the Retrofit it
 * needs from a provider and hands the module's result to whoever asks for SelmevoApi.
 */
package de.landetro.selmevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.selmevo.api.SelmevoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SelmevoApi from the module. Nothing is cached here: every get() asks the Retrofit
 * provider again and calls the module again.
 */
public final class SelmevoModule_ProvideSelmevoApiFactory implements Factory<SelmevoApi> {
  private final SelmevoModule module;

  /**
   * Resolved inside get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SelmevoModule_ProvideSelmevoApiFactory(SelmevoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelmevoApi get() {
    return provideSelmevoApi(module, retrofitProvider.get());
  }

  public static SelmevoModule_ProvideSelmevoApiFactory create(SelmevoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SelmevoModule_ProvideSelmevoApiFactory(module, retrofitProvider);
  }

  public static SelmevoApi provideSelmevoApi(SelmevoModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null SelmevoApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSelmevoApi(retrofit));
  }
}
