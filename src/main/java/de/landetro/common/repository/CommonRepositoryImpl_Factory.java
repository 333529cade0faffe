/*
 * Creates CommonRepositoryImpl for Dagger by combining an API, a request executor and a common
 * manager. The providers are stored at construction and resolved only inside get(). That call
 * forwards the three resolved values to newInstance, which passes them to the repository
 * constructor.
 */
package de.landetro.common.repository;

import dagger.internal.Factory;

import de.landetro.common.api.CommonApi;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.api.LandetroRequestExecutor;

import javax.inject.Provider;

public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  private final Provider<CommonApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<CommonManager> managerProvider;

  public CommonRepositoryImpl_Factory(Provider<CommonApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    // Each call yields a fresh repository; whether it shares its api, executor or manager with
    // other objects depends on what the providers return.
    return newInstance(apiProvider.get(), executorProvider.get(), managerProvider.get());
  }

  public static CommonRepositoryImpl_Factory create(Provider<CommonApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> managerProvider) {
    return new CommonRepositoryImpl_Factory(apiProvider, executorProvider, managerProvider);
  }

  /**
   * Argument order matches the CommonRepositoryImpl constructor: api, executor, then manager.
   */
  public static CommonRepositoryImpl newInstance(CommonApi api, LandetroRequestExecutor executor,
      CommonManager manager) {
    return new CommonRepositoryImpl(api, executor, manager);
  }
}
