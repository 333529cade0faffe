/*
 * Declares the one method through which dependencies are injected into a SettingsFragment.
 */
package de.landetro.settings.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
