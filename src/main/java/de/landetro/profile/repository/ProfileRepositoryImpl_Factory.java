/*
 * Supplies ProfileRepositoryImpl instances to Dagger from four providers: the Context, the profile
 * API, the request executor and the auth manager. create() is how the object graph builds the
 * factory. get() resolves all four providers and forwards them through newInstance() to the
 * ProfileRepositoryImpl constructor.
 */
package de.landetro.profile.repository;

import android.content.Context;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.profile.api.ProfileApi;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ProfileRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<LandetroRequestExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Providers are resolved only here, once per call, so each get() yields a new
    // ProfileRepositoryImpl; the factory keeps no instance.
    return newInstance(contextProvider.get(), apiProvider.get(), executorProvider.get(), authManagerProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<LandetroRequestExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ProfileRepositoryImpl_Factory(contextProvider, apiProvider, executorProvider, authManagerProvider);
  }

  /**
   * Usable without providers; argument order must match the ProfileRepositoryImpl constructor.
   */
  public static ProfileRepositoryImpl newInstance(Context context, ProfileApi api,
      LandetroRequestExecutor executor, AuthManager authManager) {
    return new ProfileRepositoryImpl(context, api, executor, authManager);
  }
}
