/*
 * Declares a single entry point that fills the injected dependencies of a given
 * NotificationsTroubleshootFragment.
 */
package de.landetro.settings.ui.notifications.troubleshooting;

public interface NotificationsTroubleshootFragment_GeneratedInjector {
  void injectNotificationsTroubleshootFragment(
      NotificationsTroubleshootFragment notificationsTroubleshootFragment);
}
