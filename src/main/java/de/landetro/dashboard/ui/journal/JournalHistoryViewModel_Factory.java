/*
 * Builds JournalHistoryViewModel instances for Dagger from a DashboardRepository provider. create
 * and the constructor only store the provider, so no repository is resolved until get runs. Each
 * get resolves the repository and passes it to newInstance, which constructs a new view model on
 * every call.
 */
package de.landetro.dashboard.ui.journal;

import dagger.internal.Factory;

import de.landetro.dashboard.repository.DashboardRepository;

import javax.inject.Provider;

public final class JournalHistoryViewModel_Factory implements Factory<JournalHistoryViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  public JournalHistoryViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JournalHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static JournalHistoryViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider) {
    return new JournalHistoryViewModel_Factory(repositoryProvider);
  }

  public static JournalHistoryViewModel newInstance(DashboardRepository repository) {
    return new JournalHistoryViewModel(repository);
  }
}
