/*
 * Fills the navigator field of a ResultsFragment that already exists. injectMembers reads a
 * ResultsNavigator from the provider on every call and assigns it through injectNavigator. That
 * method writes the field directly, so the field must be visible from this package.
 */
package de.landetro.results.ui.overview;

import dagger.MembersInjector;

import de.landetro.results.navigation.ResultsNavigator;

import javax.inject.Provider;

public final class ResultsFragment_MembersInjector implements MembersInjector<ResultsFragment> {
  private final Provider<ResultsNavigator> navigatorProvider;

  public ResultsFragment_MembersInjector(Provider<ResultsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ResultsFragment> create(
      Provider<ResultsNavigator> navigatorProvider) {
    return new ResultsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ResultsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ResultsFragment instance, ResultsNavigator navigator) {
    instance.navigator = navigator;
  }
}
