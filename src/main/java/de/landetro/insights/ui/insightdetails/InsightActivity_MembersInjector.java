/*
 * Fills an InsightActivity's injected fields. injectMembers first sets the user features through
 * BaseActivity_MembersInjector, then sets the navigator through injectNavigator. Both values are
 * pulled from their providers on every call.
 */
package de.landetro.insights.ui.insightdetails;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class InsightActivity_MembersInjector implements
    MembersInjector<InsightActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public InsightActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InsightActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new InsightActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InsightActivity instance) {
    // The field declared in the base activity is filled by that class's own injector, so this
    // class assigns only the navigator itself.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(InsightActivity instance, LinkNavigator navigator) {
    // Assigns the field directly, so navigator has to stay visible within this package.
    instance.navigator = navigator;
  }
}
