/*
 * Builds a ResultsNavigator from a ModuleNavigator and a LinkNavigator. On every call, get asks
 * the module navigator provider first and the link navigator provider second, then passes both
 * values to newInstance. newInstance calls the constructor directly with no null check, and create
 * only wraps the two providers.
 */
package de.landetro.results.navigation;

import dagger.internal.Factory;

import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class ResultsNavigator_Factory implements Factory<ResultsNavigator> {
  private final Provider<ModuleNavigator> navigatorProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public ResultsNavigator_Factory(Provider<ModuleNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  @Override
  public ResultsNavigator get() {
    return newInstance(navigatorProvider.get(), linkNavigatorProvider.get());
  }

  public static ResultsNavigator_Factory create(Provider<ModuleNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    return new ResultsNavigator_Factory(navigatorProvider, linkNavigatorProvider);
  }

  public static ResultsNavigator newInstance(ModuleNavigator navigator,
      LinkNavigator linkNavigator) {
    return new ResultsNavigator(navigator, linkNavigator);
  }
}
