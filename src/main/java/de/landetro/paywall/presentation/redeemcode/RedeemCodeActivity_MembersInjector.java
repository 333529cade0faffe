/*
 * Fills a RedeemCodeActivity's injected fields. The user features go through the base activity's
 * injector first, and then the presenter is assigned here. The create method builds an injector
 * from the two providers without resolving them.
 */
package de.landetro.paywall.presentation.redeemcode;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RedeemCodeActivity_MembersInjector implements MembersInjector<RedeemCodeActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<RedeemCodePresenter> presenterProvider;

  public RedeemCodeActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<RedeemCodePresenter> presenterProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemCodeActivity> create(
      Provider<UserFeatures> userFeaturesProvider,
      Provider<RedeemCodePresenter> presenterProvider) {
    return new RedeemCodeActivity_MembersInjector(userFeaturesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedeemCodeActivity instance) {
    // The base-class member is set first, so the subclass field is assigned only after the shared
    // base setup.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedeemCodeActivity instance, RedeemCodePresenter presenter) {
    // Writes the field directly, so the presenter field must be non-private and reachable from
    // this package. A null presenter is stored as is.
    instance.presenter = presenter;
  }
}
