/*
 * Declares a single entry point that fills the injected dependencies of a given
 * NotificationsSettingsFragment.
 */
package de.landetro.settings.ui.notifications;

public interface NotificationsSettingsFragment_GeneratedInjector {
  void injectNotificationsSettingsFragment(
      NotificationsSettingsFragment notificationsSettingsFragment);
}
