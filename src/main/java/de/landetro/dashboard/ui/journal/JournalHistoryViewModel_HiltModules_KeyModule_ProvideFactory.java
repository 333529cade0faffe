/*
 * Exposes KeyModule.provide as a Factory of Boolean, and each get returns the module's true value
 * boxed. The factory holds no state, so create always returns one shared instance. That instance
 * is built on first access through the InstanceHolder class.
 */
package de.landetro.dashboard.ui.journal;

import dagger.internal.Factory;

public final class JournalHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JournalHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JournalHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JournalHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
