/*
 * Fills an InsightsListFragment's navigator. injectMembers pulls a LinkNavigator from the provider
 * and hands it to injectNavigator, which assigns it. No base-class fields are set here.
 */
package de.landetro.insights.ui.insights;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class InsightsListFragment_MembersInjector implements
    MembersInjector<InsightsListFragment> {
  private final Provider<LinkNavigator> navigatorProvider;

  public InsightsListFragment_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InsightsListFragment> create(
      Provider<LinkNavigator> navigatorProvider) {
    return new InsightsListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InsightsListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(InsightsListFragment instance, LinkNavigator navigator) {
    // Direct field assignment, so navigator must be visible within this package.
    instance.navigator = navigator;
  }
}
