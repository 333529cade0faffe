/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create returns one shared instance, and
 * both get and the static provide delegate to KeyModule.provide.
 */
package de.landetro.statistics.presentation;

import dagger.internal.Factory;

public final class StatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatisticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create call, so the single instance is created
   * lazily, with thread safety provided by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final StatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
