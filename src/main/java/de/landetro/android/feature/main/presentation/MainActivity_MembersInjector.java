/*
 * Fills MainActivity's injected fields from three providers: user features, set through
 * BaseActivity_MembersInjector, then the presenter and the link navigator. The constructor and
 * create only store the providers, so nothing is fetched until injectMembers runs. The static
 * inject methods let other code set a single field directly.
 */
package de.landetro.android.feature.main.presentation;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public MainActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<MainPresenter> presenterProvider, Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<MainPresenter> presenterProvider,
      Provider<LinkNavigator> navigatorProvider) {
    return new MainActivity_MembersInjector(userFeaturesProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited user-features field is set first, so it is already in place when the presenter
    // and navigator fields are assigned.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly from another class, so presenter must not be private in
   * MainActivity.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(MainActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
