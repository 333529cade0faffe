/*
 * Fills the injected fields of a HotlineActivity. injectMembers fills the base-class UserFeatures
 * field first, through the base injector, and then the activity's own presenter. Each provider is
 * asked for a value on every injection.
 */
package de.landetro.profile.hotline;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class HotlineActivity_MembersInjector implements MembersInjector<HotlineActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<HotlinePresenter> presenterProvider;

  public HotlineActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<HotlinePresenter> presenterProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotlineActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<HotlinePresenter> presenterProvider) {
    return new HotlineActivity_MembersInjector(userFeaturesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HotlineActivity instance) {
    // The inherited field is filled before the subclass field.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HotlineActivity instance, HotlinePresenter presenter) {
    // Assigns the field directly, so presenter in HotlineActivity must stay reachable from this
    // package and must not be private.
    instance.presenter = presenter;
  }
}
