/*
 * Fills the navigator and linkNavigator fields of a DashboardFragment from two providers.
 * injectMembers pulls one value from each provider per call and hands it to a static setter, which
 * can also be called directly with a ready value.
 */
package de.landetro.dashboard.ui;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ModuleNavigator> navigatorProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public DashboardFragment_MembersInjector(Provider<ModuleNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<ModuleNavigator> navigatorProvider, Provider<LinkNavigator> linkNavigatorProvider) {
    return new DashboardFragment_MembersInjector(navigatorProvider, linkNavigatorProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The navigator is set before the link navigator; each call obtains fresh values and
    // overwrites earlier ones.
    injectNavigator(instance, navigatorProvider.get());
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectNavigator(DashboardFragment instance, ModuleNavigator navigator) {
    // Writes the field directly, so it has to stay visible to this package.
    instance.navigator = navigator;
  }

  public static void injectLinkNavigator(DashboardFragment instance, LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
