/*
 * Fills the injectable fields of a StatisticsActivity. injectMembers first sets userFeatures
 * through the BaseActivity members injector, then sets navigator. Each value is taken from its
 * provider at the moment injection runs, not when this injector is built.
 */
package de.landetro.statistics.presentation;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public StatisticsActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new StatisticsActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // The base class's member runs first, so any base-class logic that reads userFeatures sees it
    // set before navigator is assigned.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must not be private in StatisticsActivity for this
   * package-level access to compile.
   */
  public static void injectNavigator(StatisticsActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
