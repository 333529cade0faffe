/*
 * Builds PromoFeatures from a ProductsService and a PromoManager. get resolves both providers on
 * each call and hands them to newInstance, which invokes the constructor.
 */
package de.landetro.paywall.data;

import dagger.internal.Factory;

import de.landetro.paywall.api.ProductsService;
import de.landetro.paywall.data.manager.PromoManager;

import javax.inject.Provider;

public final class PromoFeatures_Factory implements Factory<PromoFeatures> {
  private final Provider<ProductsService> serviceProvider;

  private final Provider<PromoManager> managerProvider;

  public PromoFeatures_Factory(Provider<ProductsService> serviceProvider,
      Provider<PromoManager> managerProvider) {
    this.serviceProvider = serviceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PromoFeatures get() {
    // Provider order must match the constructor's parameter order, service first and then manager.
    // The two types differ, so a swap would fail to compile.
    return newInstance(serviceProvider.get(), managerProvider.get());
  }

  public static PromoFeatures_Factory create(Provider<ProductsService> serviceProvider,
      Provider<PromoManager> managerProvider) {
    return new PromoFeatures_Factory(serviceProvider, managerProvider);
  }

  public static PromoFeatures newInstance(ProductsService service, PromoManager manager) {
    return new PromoFeatures(service, manager);
  }
}
