/*
 * Fills DiscoverFragment's injected field by taking a ModuleNavigator from its provider and
 * assigning it to the fragment. injectMembers runs on an existing fragment, so the navigator is
 * unavailable until injection has happened.
 */
package de.landetro.discover.ui.categories;

import dagger.MembersInjector;

import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<ModuleNavigator> navigatorProvider;

  public DiscoverFragment_MembersInjector(Provider<ModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<ModuleNavigator> navigatorProvider) {
    return new DiscoverFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DiscoverFragment instance, ModuleNavigator navigator) {
    // The direct write requires navigator to be accessible from this package, so it cannot be made
    // private.
    instance.navigator = navigator;
  }
}
