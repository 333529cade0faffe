/*
 * Builds a DashboardViewModel from eight dependencies: two users, promo features, the dashboard
 * repository, a widget manager, a products repository, an insights repository and an
 * offer-products use case. get draws one value from each provider and passes them to newInstance,
 * which calls the constructor; create and the constructor only store the providers, so nothing is
 * resolved until get runs.
 */
package de.landetro.dashboard.ui;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.dashboard.api.WidgetManager;
import de.landetro.dashboard.repository.DashboardRepository;
import de.landetro.insights.repository.InsightsRepository;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.paywall.domain.repository.ProductsRepository;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<User> userProvider;

  /**
   * Has the same type as userProvider, so only argument position separates the two; swapping them
   * in any call still compiles but hands the view model each user in the other's slot.
   */
  private final Provider<User> commonUserProvider;

  private final Provider<PromoFeatures> featuresProvider;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<WidgetManager> managerProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<InsightsRepository> insightsRepositoryProvider;

  private final Provider<GetOfferProductsUseCase> getOfferProductsProvider;

  public DashboardViewModel_Factory(Provider<User> userProvider,
      Provider<User> commonUserProvider, Provider<PromoFeatures> featuresProvider,
      Provider<DashboardRepository> repositoryProvider, Provider<WidgetManager> managerProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider) {
    this.userProvider = userProvider;
    this.commonUserProvider = commonUserProvider;
    this.featuresProvider = featuresProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.getOfferProductsProvider = getOfferProductsProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every call resolves all eight providers in this order and returns a new view model; whether
    // the dependencies themselves are shared depends on each provider.
    return newInstance(userProvider.get(), commonUserProvider.get(), featuresProvider.get(), repositoryProvider.get(), managerProvider.get(), productsRepositoryProvider.get(), insightsRepositoryProvider.get(), getOfferProductsProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<User> userProvider,
      Provider<User> commonUserProvider, Provider<PromoFeatures> featuresProvider,
      Provider<DashboardRepository> repositoryProvider, Provider<WidgetManager> managerProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider) {
    return new DashboardViewModel_Factory(userProvider, commonUserProvider, featuresProvider, repositoryProvider, managerProvider, productsRepositoryProvider, insightsRepositoryProvider, getOfferProductsProvider);
  }

  /**
   * Takes ready values, so callers can build the view model without providers; the argument order
   * must match the constructor, notably for the two User parameters.
   */
  public static DashboardViewModel newInstance(User user, User commonUser, PromoFeatures features,
      DashboardRepository repository, WidgetManager manager,
      ProductsRepository productsRepository, InsightsRepository insightsRepository,
      GetOfferProductsUseCase getOfferProductsUseCase) {
    return new DashboardViewModel(user, commonUser, features, repository, manager, productsRepository, insightsRepository, getOfferProductsUseCase);
  }
}
