/*
 * Supplies AuthorizationApi to the Dagger graph by passing a Retrofit from its provider to
 * AuthorizationModule.provideAuthorizationApi. get resolves Retrofit on every call and routes
 * through the static provideAuthorizationApi, which rejects a null result.
 */
package de.landetro.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.authorization.api.AuthorizationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizationModule_ProvideAuthorizationApiFactory implements Factory<AuthorizationApi> {
  private final AuthorizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideAuthorizationApiFactory(AuthorizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApi get() {
    // Retrofit is fetched on each get, so whether calls share one instance depends on how
    // retrofitProvider is scoped.
    return provideAuthorizationApi(module, retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideAuthorizationApiFactory create(AuthorizationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideAuthorizationApiFactory(module, retrofitProvider);
  }

  public static AuthorizationApi provideAuthorizationApi(AuthorizationModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(module.provideAuthorizationApi(retrofit));
  }
}
