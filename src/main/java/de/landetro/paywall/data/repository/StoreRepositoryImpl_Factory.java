/*
 * Creates StoreRepositoryImpl from four collaborators: a PaywallApi, a LandetroRequestExecutor, a
 * CommonManager and a PromoManager. create only stores the providers. Each get call pulls one
 * value from every provider in that order, and newInstance calls the constructor with them. The
 * PromoManager comes from its own provider, so that binding decides whether it is shared with
 * other users of PromoManager.
 */
package de.landetro.paywall.data.repository;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.paywall.api.PaywallApi;
import de.landetro.paywall.data.manager.PromoManager;

import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  private final Provider<PaywallApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<CommonManager> managerProvider;

  private final Provider<PromoManager> promoManagerProvider;

  public StoreRepositoryImpl_Factory(Provider<PaywallApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider, Provider<CommonManager> managerProvider,
      Provider<PromoManager> promoManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.promoManagerProvider = promoManagerProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    // Arguments follow the constructor's parameter order: api, executor, manager, promoManager.
    // All four types differ, so a mix-up fails at compile time.
    return newInstance(apiProvider.get(), executorProvider.get(), managerProvider.get(), promoManagerProvider.get());
  }

  public static StoreRepositoryImpl_Factory create(Provider<PaywallApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider, Provider<CommonManager> managerProvider,
      Provider<PromoManager> promoManagerProvider) {
    return new StoreRepositoryImpl_Factory(apiProvider, executorProvider, managerProvider, promoManagerProvider);
  }

  public static StoreRepositoryImpl newInstance(PaywallApi api,
      LandetroRequestExecutor executor, CommonManager manager, PromoManager promoManager) {
    return new StoreRepositoryImpl(api, executor, manager, promoManager);
  }
}
