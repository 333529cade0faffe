/*
 * Builds FindPractitionerViewModel from four dependencies. The constructor or create stores one
 * provider each for Urls, TreatmentManager, DiscoverRepository and CommonRepository. get fetches
 * all four and passes them to newInstance, which calls the constructor with them in that same
 * order.
 */
package de.landetro.results.ui.result.findpractitioner;

import dagger.internal.Factory;

import de.landetro.common.data.Urls;
import de.landetro.common.repository.CommonRepository;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.treatment.data.TreatmentManager;

import javax.inject.Provider;

public final class FindPractitionerViewModel_Factory implements Factory<FindPractitionerViewModel> {
  private final Provider<Urls> urlsProvider;

  private final Provider<TreatmentManager> managerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public FindPractitionerViewModel_Factory(Provider<Urls> urlsProvider,
      Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.urlsProvider = urlsProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Asks the providers in argument order on every call, so two get calls make two view models and
   * eight provider lookups; whether those view models share dependencies depends on each binding's
   * scope.
   */
  @Override
  public FindPractitionerViewModel get() {
    return newInstance(urlsProvider.get(), managerProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static FindPractitionerViewModel_Factory create(Provider<Urls> urlsProvider,
      Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FindPractitionerViewModel_Factory(urlsProvider, managerProvider, repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Uses the given objects as they are, with no provider involved, so it works without any of this
   * factory's state.
   */
  public static FindPractitionerViewModel newInstance(Urls urls, TreatmentManager manager,
      DiscoverRepository repository, CommonRepository commonRepository) {
    return new FindPractitionerViewModel(urls, manager, repository, commonRepository);
  }
}
