/*
 * Builds GenericTreatmentInfoViewModel instances for Dagger from three providers, for
 * TreatmentManager, DiscoverRepository and CommonRepository. create only stores the providers.
 * Each get asks every provider for a value and passes them, in that order, to newInstance, which
 * calls the constructor. Every get therefore yields a new view model, while whether the
 * dependencies are shared depends on the providers' own scoping.
 */
package de.landetro.treatment.genericinfo;

import dagger.internal.Factory;

import de.landetro.common.repository.CommonRepository;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.treatment.data.TreatmentManager;

import javax.inject.Provider;

public final class GenericTreatmentInfoViewModel_Factory implements Factory<GenericTreatmentInfoViewModel> {
  private final Provider<TreatmentManager> managerProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public GenericTreatmentInfoViewModel_Factory(Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GenericTreatmentInfoViewModel get() {
    // Providers are resolved left to right, so if an earlier one throws, the later ones are never
    // queried.
    return newInstance(managerProvider.get(), discoverRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static GenericTreatmentInfoViewModel_Factory create(
      Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GenericTreatmentInfoViewModel_Factory(managerProvider, discoverRepositoryProvider, commonRepositoryProvider);
  }

  public static GenericTreatmentInfoViewModel newInstance(TreatmentManager manager,
      DiscoverRepository discoverRepository, CommonRepository commonRepository) {
    return new GenericTreatmentInfoViewModel(manager, discoverRepository, commonRepository);
  }
}
