/*
 * Supplies a DashboardRepository by handing the implementation obtained from its provider to the
 * module's provideDashboardRepository. Each get call asks the provider again and routes the result
 * through the static helper, which rejects a null return from the module.
 */
package de.landetro.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.dashboard.repository.DashboardRepository;
import de.landetro.dashboard.repository.DashboardRepositoryImpl;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final DashboardModule module;

  private final Provider<DashboardRepositoryImpl> repositoryProvider;

  public DashboardModule_ProvideDashboardRepositoryFactory(DashboardModule module,
      Provider<DashboardRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardRepository get() {
    // No caching here: whether the same implementation comes back each time depends on the
    // provider.
    return provideDashboardRepository(module, repositoryProvider.get());
  }

  public static DashboardModule_ProvideDashboardRepositoryFactory create(DashboardModule module,
      Provider<DashboardRepositoryImpl> repositoryProvider) {
    return new DashboardModule_ProvideDashboardRepositoryFactory(module, repositoryProvider);
  }

  public static DashboardRepository provideDashboardRepository(DashboardModule instance,
      DashboardRepositoryImpl repositoryImpl) {
    // A null from the module method becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardRepository(repositoryImpl));
  }
}
