/*
 * Fills the navigator field of a CytaTixFragment. The constructor or create keeps a provider, and
 * each injectMembers call asks that provider for a ResultsNavigator and hands it to
 * injectNavigator.
 */
package de.landetro.results.ui.result.cytatix;

import dagger.MembersInjector;

import de.landetro.results.navigation.ResultsNavigator;

import javax.inject.Provider;

public final class CytaTixFragment_MembersInjector implements MembersInjector<CytaTixFragment> {
  private final Provider<ResultsNavigator> navigatorProvider;

  public CytaTixFragment_MembersInjector(Provider<ResultsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CytaTixFragment> create(
      Provider<ResultsNavigator> navigatorProvider) {
    return new CytaTixFragment_MembersInjector(navigatorProvider);
  }

  /**
   * Calls navigatorProvider.get() anew on each injection, so whether fragments share one navigator
   * depends on how that binding is scoped.
   */
  @Override
  public void injectMembers(CytaTixFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The field is written directly, so navigator must not be private in CytaTixFragment.
   */
  public static void injectNavigator(CytaTixFragment instance, ResultsNavigator navigator) {
    instance.navigator = navigator;
  }
}
