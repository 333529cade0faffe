/*
 * Supplies a NotificationsSettingsFragment with its ModuleNavigator. injectMembers takes a value
 * from the stored provider and hands it to the static injectNavigator, which writes it straight
 * into the fragment's navigator field.
 */
package de.landetro.settings.ui.notifications;

import dagger.MembersInjector;

import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  private final Provider<ModuleNavigator> navigatorProvider;

  public NotificationsSettingsFragment_MembersInjector(Provider<ModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<ModuleNavigator> navigatorProvider) {
    return new NotificationsSettingsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // The provider is asked on every injection, so each call receives whatever instance the
    // provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(NotificationsSettingsFragment instance,
      ModuleNavigator navigator) {
    // A direct field write from another class means navigator cannot be private in the fragment
    // and must be visible within this package.
    instance.navigator = navigator;
  }
}
