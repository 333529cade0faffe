/*
 * Fills a PricingActivity's injected fields from two providers. The user features are handed to
 * the base activity's injector, and the presenter is assigned here. The static create and
 * injectPresenter methods let callers build an injector or set the one field without holding an
 * instance.
 */
package de.landetro.paywall.presentation;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PricingActivity_MembersInjector implements MembersInjector<PricingActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<PricingPresenter> presenterProvider;

  public PricingActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<PricingPresenter> presenterProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PricingActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<PricingPresenter> presenterProvider) {
    return new PricingActivity_MembersInjector(userFeaturesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PricingActivity instance) {
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    // Runs after the base-class step, so the user features are already set when the presenter is
    // assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PricingActivity instance, PricingPresenter presenter) {
    // Requires the presenter field to be non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
