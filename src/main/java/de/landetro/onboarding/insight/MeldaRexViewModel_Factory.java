/*
 * Creates MeldaRexViewModel instances by pulling an InsightManager, a User, an InsightsRepository
 * and a SyncUserUseCase from the stored providers and passing them to the view model's
 * constructor. Nothing is fetched at construction; the providers are only asked when get() runs,
 * and asked again on each call. newInstance lets a caller that already holds the four values build
 * the view model without any provider.
 */
package de.landetro.onboarding.insight;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.domain.interceptor.SyncUserUseCase;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.repository.InsightsRepository;

import javax.inject.Provider;

/**
 * Builds MeldaRexViewModel from four providers. Every get() returns a new view model
 * instance.
 */
public final class MeldaRexViewModel_Factory implements Factory<MeldaRexViewModel> {
  private final Provider<InsightManager> insightManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<InsightsRepository> insightsRepositoryProvider;

  private final Provider<SyncUserUseCase> syncUserProvider;

  public MeldaRexViewModel_Factory(Provider<InsightManager> insightManagerProvider,
      Provider<User> userProvider, Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<SyncUserUseCase> syncUserProvider) {
    this.insightManagerProvider = insightManagerProvider;
    this.userProvider = userProvider;
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.syncUserProvider = syncUserProvider;
  }

  @Override
  public MeldaRexViewModel get() {
    // Each provider's get() runs once per call, in the order of the constructor's parameters, and
    // the results go straight to newInstance.
    return newInstance(insightManagerProvider.get(), userProvider.get(), insightsRepositoryProvider.get(), syncUserProvider.get());
  }

  public static MeldaRexViewModel_Factory create(
      Provider<InsightManager> insightManagerProvider, Provider<User> userProvider,
      Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<SyncUserUseCase> syncUserProvider) {
    return new MeldaRexViewModel_Factory(insightManagerProvider, userProvider, insightsRepositoryProvider, syncUserProvider);
  }

  /**
   * Static, so the view model can be built from values that were already resolved.
   */
  public static MeldaRexViewModel newInstance(InsightManager insightManager, User user,
      InsightsRepository insightsRepository, SyncUserUseCase syncUser) {
    return new MeldaRexViewModel(insightManager, user, insightsRepository, syncUser);
  }
}
