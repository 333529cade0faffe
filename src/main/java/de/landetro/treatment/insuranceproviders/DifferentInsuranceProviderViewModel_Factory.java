/*
 * Builds DifferentInsuranceProviderViewModel instances for Dagger from providers of
 * TreatmentManager, DiscoverRepository and CommonRepository. create just stores the three
 * providers. Each get pulls one value from each provider and passes them, in constructor order, to
 * newInstance, so every call returns a new view model. Whether the dependencies themselves are
 * shared is up to the providers' scoping.
 */
package de.landetro.treatment.insuranceproviders;

import dagger.internal.Factory;

import de.landetro.common.repository.CommonRepository;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.treatment.data.TreatmentManager;

import javax.inject.Provider;

public final class DifferentInsuranceProviderViewModel_Factory implements Factory<DifferentInsuranceProviderViewModel> {
  private final Provider<TreatmentManager> managerProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public DifferentInsuranceProviderViewModel_Factory(Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public DifferentInsuranceProviderViewModel get() {
    // Arguments are evaluated left to right, so an exception from one provider means the providers
    // after it are not called.
    return newInstance(managerProvider.get(), discoverRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static DifferentInsuranceProviderViewModel_Factory create(
      Provider<TreatmentManager> managerProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new DifferentInsuranceProviderViewModel_Factory(managerProvider, discoverRepositoryProvider, commonRepositoryProvider);
  }

  public static DifferentInsuranceProviderViewModel newInstance(TreatmentManager manager,
      DiscoverRepository discoverRepository, CommonRepository commonRepository) {
    return new DifferentInsuranceProviderViewModel(manager, discoverRepository, commonRepository);
  }
}
