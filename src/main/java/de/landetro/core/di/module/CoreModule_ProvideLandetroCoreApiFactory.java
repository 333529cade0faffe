/*
 * Dagger factory that resolves a Retrofit and a LandetroAuthApiHolder on each get() and passes
 * both to CoreModule.provideLandetroCoreApi. The module is held directly, while the two
 * dependencies come through providers, so their lifetime follows how those providers are scoped.
 */
package de.landetro.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.api.AuthApi;
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the AuthApi that CoreModule builds from a Retrofit and a LandetroAuthApiHolder.
 */
public final class CoreModule_ProvideLandetroCoreApiFactory implements Factory<AuthApi> {
  /**
   * This is the same module object on every call, so any state it keeps is shared by all AuthApi
   * instances it produces.
   */
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LandetroAuthApiHolder> holderProvider;

  public CoreModule_ProvideLandetroCoreApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider, Provider<LandetroAuthApiHolder> holderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public AuthApi get() {
    // The Retrofit is resolved before the holder, and both are passed to the module unchanged.
    return provideLandetroCoreApi(module, retrofitProvider.get(), holderProvider.get());
  }

  public static CoreModule_ProvideLandetroCoreApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider, Provider<LandetroAuthApiHolder> holderProvider) {
    return new CoreModule_ProvideLandetroCoreApiFactory(module, retrofitProvider, holderProvider);
  }

  public static AuthApi provideLandetroCoreApi(CoreModule instance, Retrofit retrofit,
      LandetroAuthApiHolder authApiHolder) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLandetroCoreApi(retrofit, authApiHolder));
  }
}
