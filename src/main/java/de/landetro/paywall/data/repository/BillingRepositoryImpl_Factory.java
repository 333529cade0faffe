/*
 * Assembles BillingRepositoryImpl from an Activity, a UserFeatures and a ProductsService. create
 * just stores the providers. Each get call resolves all three in that order and passes them to
 * newInstance, which calls the constructor.
 */
package de.landetro.paywall.data.repository;

import android.app.Activity;

import dagger.internal.Factory;

import de.landetro.common.data.UserFeatures;
import de.landetro.paywall.api.ProductsService;

import javax.inject.Provider;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  /**
   * Each repository receives whichever Activity this provider yields when get runs, so it holds a
   * reference to that Activity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<ProductsService> serviceProvider;

  public BillingRepositoryImpl_Factory(Provider<Activity> activityProvider,
      Provider<UserFeatures> userFeaturesProvider, Provider<ProductsService> serviceProvider) {
    this.activityProvider = activityProvider;
    this.userFeaturesProvider = userFeaturesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // Argument order activity, userFeatures, service must match the constructor's parameters.
    return newInstance(activityProvider.get(), userFeaturesProvider.get(), serviceProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider<Activity> activityProvider,
      Provider<UserFeatures> userFeaturesProvider, Provider<ProductsService> serviceProvider) {
    return new BillingRepositoryImpl_Factory(activityProvider, userFeaturesProvider, serviceProvider);
  }

  public static BillingRepositoryImpl newInstance(Activity activity, UserFeatures userFeatures,
      ProductsService service) {
    return new BillingRepositoryImpl(activity, userFeatures, service);
  }
}
