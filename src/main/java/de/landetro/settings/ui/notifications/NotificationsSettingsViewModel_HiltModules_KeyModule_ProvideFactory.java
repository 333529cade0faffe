/*
 * Exposes KeyModule's constant true as a Factory<Boolean> by delegating to KeyModule.provide on
 * each get. create returns one shared instance kept in a nested holder class, which the JVM
 * initialises once, on first use.
 */
package de.landetro.settings.ui.notifications;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object. This is possible because the factory has no fields and
    // its output never varies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
