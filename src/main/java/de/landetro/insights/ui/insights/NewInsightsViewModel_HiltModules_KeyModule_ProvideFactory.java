/*
 * Wraps KeyModule.provide, which returns true, in a Factory. create hands out the one shared
 * instance from InstanceHolder, which the JVM creates only when that holder is first used.
 */
package de.landetro.insights.ui.insights;

import dagger.internal.Factory;

public final class NewInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewInsightsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewInsightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
