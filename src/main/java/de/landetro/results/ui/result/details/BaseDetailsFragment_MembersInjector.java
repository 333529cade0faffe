/*
 * Fills a BaseDetailsFragment's navigator field with a LinkNavigator. The constructor or create
 * stores the provider, and injectMembers takes one value from it and passes it to injectNavigator.
 */
package de.landetro.results.ui.result.details;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector implements MembersInjector<BaseDetailsFragment> {
  private final Provider<LinkNavigator> navigatorProvider;

  public BaseDetailsFragment_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseDetailsFragment> create(
      Provider<LinkNavigator> navigatorProvider) {
    return new BaseDetailsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseDetailsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must not be private in BaseDetailsFragment.
   */
  public static void injectNavigator(BaseDetailsFragment instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
