/*
 * Fills two fields of an existing SettingsFragment: a LinkNavigator and a ModuleNavigator, each
 * taken from its own provider. injectMembers resolves the link navigator first and then the module
 * navigator. It writes them through the static setters, which assign the fragment's fields
 * directly, so those fields must be visible from this package.
 */
package de.landetro.settings.ui;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LinkNavigator> linkNavigatorProvider;

  private final Provider<ModuleNavigator> navigatorProvider;

  public SettingsFragment_MembersInjector(Provider<LinkNavigator> linkNavigatorProvider,
      Provider<ModuleNavigator> navigatorProvider) {
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<LinkNavigator> linkNavigatorProvider, Provider<ModuleNavigator> navigatorProvider) {
    return new SettingsFragment_MembersInjector(linkNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are read only when injectMembers runs, so each injection fetches the values
    // current at that moment and not values captured at construction.
    injectLinkNavigator(instance, linkNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectLinkNavigator(SettingsFragment instance, LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }

  public static void injectNavigator(SettingsFragment instance, ModuleNavigator navigator) {
    instance.navigator = navigator;
  }
}
