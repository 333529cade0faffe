/*
 * Assigns the navigator and linkNavigator fields of an existing ResultsDetailsFragment.
 * injectMembers pulls one value from each provider per call and writes the ResultsNavigator first,
 * then the LinkNavigator. Each static inject method sets a single field, so callers can fill one
 * field without the other.
 */
package de.landetro.results.ui.result;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.results.navigation.ResultsNavigator;

import javax.inject.Provider;

public final class ResultsDetailsFragment_MembersInjector implements MembersInjector<ResultsDetailsFragment> {
  private final Provider<ResultsNavigator> navigatorProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public ResultsDetailsFragment_MembersInjector(Provider<ResultsNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<ResultsDetailsFragment> create(
      Provider<ResultsNavigator> navigatorProvider, Provider<LinkNavigator> linkNavigatorProvider) {
    return new ResultsDetailsFragment_MembersInjector(navigatorProvider, linkNavigatorProvider);
  }

  @Override
  public void injectMembers(ResultsDetailsFragment instance) {
    // Each call fetches new values, so injecting the same fragment twice replaces both fields with
    // whatever the providers return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectNavigator(ResultsDetailsFragment instance, ResultsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLinkNavigator(ResultsDetailsFragment instance,
      LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
