/*
 * Builds ClientRepositoryImpl objects for Dagger from four providers: an auth API, an auth
 * manager, a request executor and a response validator. create() wraps the providers, and get()
 * draws one value from each and hands them to newInstance(). newInstance() can also be called
 * directly with ready objects, bypassing the providers.
 */
package de.landetro.core.data;

import dagger.internal.Factory;

import de.landetro.core.data.api.AuthApi;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.api.ResponseValidator;
import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientRepositoryImpl_Factory implements Factory<ClientRepositoryImpl> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<ResponseValidator> responseValidatorProvider;

  public ClientRepositoryImpl_Factory(Provider<AuthApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<ResponseValidator> responseValidatorProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.responseValidatorProvider = responseValidatorProvider;
  }

  @Override
  public ClientRepositoryImpl get() {
    // Each call resolves all four providers in argument order and constructs a new
    // ClientRepositoryImpl. Whether the dependencies themselves are shared depends on how the
    // providers are bound.
    return newInstance(apiProvider.get(), authManagerProvider.get(), executorProvider.get(), responseValidatorProvider.get());
  }

  public static ClientRepositoryImpl_Factory create(Provider<AuthApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<ResponseValidator> responseValidatorProvider) {
    return new ClientRepositoryImpl_Factory(apiProvider, authManagerProvider, executorProvider, responseValidatorProvider);
  }

  // Argument order must match the ClientRepositoryImpl constructor exactly: api, authManager,
  // executor, responseValidator.
  public static ClientRepositoryImpl newInstance(AuthApi api, AuthManager authManager,
      LandetroRequestExecutor executor, ResponseValidator responseValidator) {
    return new ClientRepositoryImpl(api, authManager, executor, responseValidator);
  }
}
